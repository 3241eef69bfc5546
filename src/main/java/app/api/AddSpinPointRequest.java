/*
 * Volley string request whose body parameters carry the uid pair, the user id and unique id from
 * the spinner activity's user data, and a point amount; the caller supplies the HTTP method, URL
 * and the listeners that receive the outcome.
 */
package app.api;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.free.spinscratch.SpinnerActivity;

import java.util.Map;

/**
 * Api request for adding spin points.
 */
public class AddSpinPointRequest extends StringRequest {
    public final SpinnerActivity spinnerActivity;
    public final int amount;

    public AddSpinPointRequest(SpinnerActivity activity, int method, String url, Response.Listener<String> listener,
                               Response.ErrorListener errorListener, int amount) {
        super(method, url, listener, errorListener);
        spinnerActivity = activity;
        this.amount = amount;
    }

    // parameters sent with the request
    @Override
    public Map<String, String> getParams() {
        // The ids are read from user data when Volley asks for the parameters, not when this
        // request is constructed.
        Map<String, String> params = d.b.a.a.a.l("uid", "YOUR_API_UID");
        params.put("user_id", spinnerActivity.userData.getUserId());
        params.put("unique_id", spinnerActivity.userData.getUniqueId());
        // The amount is sent as its decimal string, so 25 goes out as "25".
        params.put("amount", String.valueOf(amount));

        return params;
    }
}
