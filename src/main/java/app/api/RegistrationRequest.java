/*
 * Volley string request that carries the registration form fields. Volley calls getParams when it
 * builds the body, so the referral code and mobile number are read from the activity then, not
 * when the request is created.
 */
package app.api;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.free.spinscratch.RegisterationActivity;

import java.util.HashMap;
import java.util.Map;

public class RegistrationRequest extends StringRequest {
    public final RegisterationActivity activity;
    public final String email;

    public RegistrationRequest(RegisterationActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String email) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.email = email;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params1 = new HashMap<>();
        params1.put("uid", "YOUR_API_UID");
        params1.put("referral", activity.regReferralCode);

        // The email is fixed when the request is constructed, unlike the two fields read live from
        // the activity.
        params1.put("email", email);
        params1.put("mobile", activity.paytmNumber);
        return params1;
    }
}
