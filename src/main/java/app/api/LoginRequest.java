package app.api;

import com.free.spinscratch.LoginActivity;

import java.util.Map;

public class LoginRequest extends d.b.b.w.j {
    public final String mobile;

    public LoginRequest(LoginActivity activity, int method, String url, d.b.b.q.b_2 listener,
                        d.b.b.q.a errorListener, String mobile) {
        super(method, url, listener, errorListener);
        this.mobile = mobile;
    }

    // parameters sent with the request
    @Override
    public Map<String, String> k() {
        Map<String, String> params = d.b.a.a.a.l("uid", "YOUR_API_UID");
        params.put("mobile", mobile);

        return params;
    }
}
