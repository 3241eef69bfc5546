// Replacement for Volley's Request under its shrunk name: hands on to served Volley
// (com.android.volley.Request) and maps the short member names onto it.
package d.b.b;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Map;

public abstract class o<T> extends Request<T> {

    public o(int method, String url, final q.a errorListener) {
        super(method, url, errorListener == null ? null : new Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                errorListener.a(new u(error));
            }
        });
    }

    /** Delivers a parsed answer to the listener. */
    public abstract void c(T response);

    /** Parses the network answer. */
    public abstract q<T> p(l response);

    /** POST params; null sends no body. */
    public Map<String, String> k() {
        return null;
    }

    public String h() {
        return super.getBodyContentType();
    }

    public byte[] g() {
        try {
            return super.getBody();
        } catch (AuthFailureError e) {
            return null;
        }
    }

    @Deprecated
    public byte[] l() {
        return g();
    }

    @Override
    public void deliverResponse(T response) {
        c(response);
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        q<T> parsed = p(new l(response));
        return Response.success(parsed.a, parsed.b);
    }

    @Override
    public Map<String, String> getParams() {
        return k();
    }

    @Override
    public String getBodyContentType() {
        return h();
    }

    @Override
    public byte[] getBody() {
        return g();
    }
}
