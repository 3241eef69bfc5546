package app.api;

import app.util.AppHelper;

import com.free.spinscratch.BuySpinActivity;

import d.b.b.q;
import d.b.b.w.j;

import java.util.Map;

public class BuySpinParamsRequest extends j {
    public final BuySpinActivity activity;

    public BuySpinParamsRequest(BuySpinActivity activity, int method, String url, q.b_2 listener, q.a errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> k() {
        Map<String, String> params = AppHelper.newMap("uid", "API_UID_PLACEHOLDER");
        params.put("user_id", activity.session.getUserId());
        params.put("unique_id", activity.session.getUniqueId());
        return params;
    }
}
