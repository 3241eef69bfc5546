/*
 * Refreshes the scratch screen from the server: on status "1" the data object is first saved to
 * the session, then both labels are read back from the session, so they show the values just
 * stored.
 */
package app.api;

import android.util.Log;

import com.free.spinscratch.ScratchCardActivity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Answer of getWorkCount on the scratch card: stores the user's counts and shows chances and winnings. */
public class ScratchCountListener implements Response.Listener<String> {
    public final ScratchCardActivity activity;

    public ScratchCountListener(ScratchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("getCountAPI Response", response);
        try {
            JSONObject jsonResponse = new JSONObject(response);
            // Any other status leaves the labels showing the cached values the screen set from the
            // session before sending the request.
            if (jsonResponse.getString("status").equals("1")) {
                activity.prefs.setCounts(jsonResponse.getJSONObject("data"));
                activity.availableChanceText.setText(activity.prefs.getAvailableScratch());
                activity.winningAmountText.setText(activity.prefs.getWinAmount());
            }
        } catch (JSONException e) {
            Log.e("TAG", "onResponseJSONException: " + e.getMessage());
        }
    }
}
