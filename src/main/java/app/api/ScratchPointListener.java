/*
 * Handles the reply to a scratch result. On status 1 it saves the new scratch count and winning
 * total to activity.prefs and shows them on the screen. On status 0 it shows only the server's
 * message.
 */
package app.api;

import android.util.Log;
import android.widget.Toast;

import app.util.AppHelper;

import com.free.spinscratch.ScratchCardActivity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchPointListener implements Response.Listener<String> {
    public final ScratchCardActivity activity;

    public ScratchPointListener(ScratchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("ScratchPoint Response", response);

        try {
            JSONObject jsonResponse = new JSONObject(response);

            String status = jsonResponse.getString("status");
            String message = jsonResponse.getString("message");

            if (status.equals("1")) {
                // Each value is saved as soon as it is read, so if win_amount is missing,
                // availableScratch is already stored when JSONException is thrown.
                activity.prefs.setAvailableScratch(jsonResponse.getString("availableScratch"));
                activity.prefs.setWinAmount(jsonResponse.getString("win_amount"));

                // The labels read back from prefs rather than from the JSON, so they show whatever
                // prefs returns after the two saves.
                activity.availableChanceText.setText(activity.prefs.getAvailableScratch());
                activity.winningAmountText.setText(activity.prefs.getWinAmount());

                Log.e("9999999", "onResponse: " + activity.prefs.getAvailableScratch());

                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();

            } else if (status.equals("0")) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            AppHelper.logError(e, AppHelper.newBuilder("onResponseJSONException: "), "TAG");
        }
    }
}
