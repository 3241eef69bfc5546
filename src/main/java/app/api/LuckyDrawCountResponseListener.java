/*
 * Handles the count reply. On status "1" it passes the data object to the session and shows the
 * available lottery count and win amount in the activity's views; statuses "1" and "0" both end in
 * a toast of the message.
 */
package app.api;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.free.spinscratch.LuckyDrawOptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response listener for the count request
 */
public class LuckyDrawCountResponseListener implements Response.Listener<String> {
    public final LuckyDrawOptionActivity activity;

    public LuckyDrawCountResponseListener(LuckyDrawOptionActivity activity) {
        this.activity = activity;
    }

    // response callback of the request
    @Override
    public void onResponse(String myResponse) {
        Log.e("getCountAPI Response", myResponse);
        try {
            JSONObject jsonObject = new JSONObject(myResponse);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");

            if (status.equals("1")) {
                JSONObject data = jsonObject.getJSONObject("data");
                Log.e("datatata", "onResponse: " + data.toString());
                activity.session.setCounts(data);
                // getString turns a numeric availablelottery into text, so 3 is shown as "3".
                activity.tvLuckyChance.setText(data.getString("availablelottery"));
                activity.tvBalance.setText(data.getString("win_amount"));

            } else if (!status.equals("0")) {
                return;
            }
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            d.b.a.a.a.s(e, d.b.a.a.a.j("onResponseJSONException: "), "TAG");
        }
    }
}
