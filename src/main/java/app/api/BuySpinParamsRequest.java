/*
 * Volley string request whose form body carries a fixed uid plus the user id and unique id taken
 * from the activity's session.
 */
package app.api;

import app.util.AppHelper;

import com.free.spinscratch.BuySpinActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class BuySpinParamsRequest extends StringRequest {
    public final BuySpinActivity activity;

    public BuySpinParamsRequest(BuySpinActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley calls getParams when it builds the body, so the session values are read at send
        // time rather than when the request is constructed.
        Map<String, String> params = AppHelper.newMap("uid", "API_UID_PLACEHOLDER");
        params.put("user_id", activity.session.getUserId());
        params.put("unique_id", activity.session.getUniqueId());
        return params;
    }
}
