/*
 * The reply's JSON carries status, message and, on success, a data object whose counts
 * UserPrefs.setCounts writes into the shared session preferences, where other screens read them.
 */
package app.api;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.free.spinscratch.Lucky_DrawActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response listener for the chosen number: stores the counts and shows the message.
 */
public class LuckyDrawCountListener implements Response.Listener<String> {
    public final Lucky_DrawActivity activity;

    public LuckyDrawCountListener(Lucky_DrawActivity activity) {
        this.activity = activity;
    }

    // response callback of the request
    @Override
    public void onResponse(String myResponse) {
        Log.e("addSelectedNumber Resp", myResponse);
        try {
            JSONObject jsonObject = new JSONObject(myResponse);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");

            if (status.equals("1")) {
                // setCounts needs all seven count keys in data; if one is missing it throws before
                // the toast, so only the log line remains, and the keys before it are already
                // stored.
                activity.session.setCounts(jsonObject.getJSONObject("data"));
            }
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            Log.e("TAG", "onResponseJSONException: " + e.getMessage());
        }
    }
}
