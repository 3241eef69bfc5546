/*
 * Volley string request whose parameters are the uid pair and a version value, sent with the
 * caller's method, URL and listeners.
 */
package app.api;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.free.spinscratch.MainActivity;

import java.util.Map;

public class VersionRequest extends StringRequest {

    public VersionRequest(MainActivity activity, int method, String url, Response.Listener<String> listener,
                          Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    // parameters sent with the request
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = d.b.a.a.a.l("uid", "YOUR_API_UID");
        // Float.parseFloat followed by String.valueOf round-trips the literal, so the value sent
        // is "1.4".
        params.put("version", String.valueOf(Float.parseFloat("1.4")));
        return params;
    }

}
