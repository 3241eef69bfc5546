/*
 * A Volley string request that reports a scratch result: it posts a uid, the user and unique ids
 * from activity.prefs, and the amount given at construction.
 */
package app.api;

import android.util.Log;

import app.util.AppHelper;

import com.free.spinscratch.ScratchCardActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class ScratchCardRequest extends StringRequest {
    public final ScratchCardActivity activity;
    public final int amount;

    public ScratchCardRequest(ScratchCardActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int amount) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = AppHelper.newMap("uid", "API_UID_PLACEHOLDER");
        params.put("user_id", activity.prefs.getUserId());
        params.put("unique_id", activity.prefs.getUniqueId());
        // Sent as decimal text, so an amount of 7 becomes "7"; the full map is logged when Volley
        // asks for it.
        params.put("amount", String.valueOf(amount));
        Log.e("TAG", "getParams: " + params);
        return params;
    }
}
