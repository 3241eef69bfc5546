/*
 * Volley string request for login whose parameters are the uid pair and the mobile number given at
 * construction.
 */
package app.api;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.free.spinscratch.LoginActivity;

import java.util.Map;

public class LoginRequest extends StringRequest {
    public final String mobile;

    public LoginRequest(LoginActivity activity, int method, String url, Response.Listener<String> listener,
                        Response.ErrorListener errorListener, String mobile) {
        super(method, url, listener, errorListener);
        this.mobile = mobile;
    }

    // parameters sent with the request
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = d.b.a.a.a.l("uid", "YOUR_API_UID");
        // The mobile number captured at construction is sent exactly as given, with no trimming or
        // validation here.
        params.put("mobile", mobile);

        return params;
    }
}
