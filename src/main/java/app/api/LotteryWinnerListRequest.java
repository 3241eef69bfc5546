/*
 * A Volley string request for the lucky-draw winner list, posting a uid plus the user and unique
 * ids held by the activity's session.
 */
package app.api;

import android.util.Log;

import app.util.AppHelper;

import com.free.spinscratch.LuckyDrawWinnerActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class LotteryWinnerListRequest extends StringRequest {
    public final LuckyDrawWinnerActivity activity;

    public LotteryWinnerListRequest(LuckyDrawWinnerActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Ids come from activity.session, not a prefsHelper field, and are read when Volley builds the
     * POST body; the full map is logged each time.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = AppHelper.newMap("uid", "API_UID_PLACEHOLDER");
        params.put("user_id", activity.session.getUserId());
        params.put("unique_id", activity.session.getUniqueId());

        Log.e("TAG***", "getParams: getLotteryWinnerList" + params);
        return params;
    }
}
