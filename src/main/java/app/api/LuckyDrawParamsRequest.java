/*
 * Volley string request for the lucky draw screen: Volley calls getParams when it encodes the form
 * body, so the session ids are read at that moment, and the number fixed at construction is added
 * next to a constant uid.
 */
package app.api;

import app.util.AppHelper;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.free.spinscratch.Lucky_DrawActivity;

import java.util.Map;

/**
 * Api request sending the user's ids and the chosen number.
 */
public class LuckyDrawParamsRequest extends StringRequest {
    public final Lucky_DrawActivity activity;
    /**
     * The number the user confirmed, sent unchanged as the "number" field.
     */
    public final String number;

    public LuckyDrawParamsRequest(Lucky_DrawActivity activity, int method, String url, Response.Listener<String> listener,
                                  Response.ErrorListener errorListener, String number) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.number = number;
    }

    // parameters sent with the request
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = AppHelper.newMap("uid", "YOUR_API_UID");
        params.put("user_id", activity.session.getUserId());
        params.put("unique_id", activity.session.getUniqueId());
        params.put("number", number);
        return params;
    }
}
