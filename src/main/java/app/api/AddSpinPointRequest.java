package app.api;

import com.free.spinscratch.SpinnerActivity;

import java.util.Map;

/**
 * Api request for adding spin points.
 */
public class AddSpinPointRequest extends d.b.b.w.j {
    public final SpinnerActivity spinnerActivity;
    public final int amount;

    public AddSpinPointRequest(SpinnerActivity activity, int method, String url, d.b.b.q.b_2 listener,
                               d.b.b.q.a errorListener, int amount) {
        super(method, url, listener, errorListener);
        spinnerActivity = activity;
        this.amount = amount;
    }

    // parameters sent with the request
    @Override
    public Map<String, String> k() {
        Map<String, String> params = d.b.a.a.a.l("uid", "YOUR_API_UID");
        params.put("user_id", spinnerActivity.userData.getUserId());
        params.put("unique_id", spinnerActivity.userData.getUniqueId());
        params.put("amount", String.valueOf(amount));

        return params;
    }
}
