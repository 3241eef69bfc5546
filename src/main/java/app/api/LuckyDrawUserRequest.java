/*
 * Volley string request carrying the uid pair plus the user id and unique id from the lucky draw
 * activity's session; the caller supplies the method, URL and listeners.
 */
package app.api;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.free.spinscratch.LuckyDrawOptionActivity;

import java.util.Map;

/**
 * Api request sending the user's ids.
 */
public class LuckyDrawUserRequest extends StringRequest {
    public final LuckyDrawOptionActivity activity;


    public LuckyDrawUserRequest(LuckyDrawOptionActivity activity, int method, String url, Response.Listener<String> listener,
                     Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    // parameters sent with the request
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = d.b.a.a.a.l("uid", "YOUR_API_UID");
        // The session is read when Volley asks for the parameters, not at construction.
        params.put("user_id", activity.session.getUserId());
        params.put("unique_id", activity.session.getUniqueId());

        return params;
    }
}
