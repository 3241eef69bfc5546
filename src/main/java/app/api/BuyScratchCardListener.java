/*
 * Handles the server's answer to the scratch card plans request by parsing the JSON and branching
 * on its status. On status "1" it fills five chance and price label pairs through
 * AppHelper.showPlans and stores the five returned plan ids on the activity. On status "0" it
 * shows the server's message as a long toast. Malformed JSON or a missing key is only logged, and
 * the screen is left unchanged.
 */
package app.api;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppHelper;

import com.free.spinscratch.BuyScratchCardActivity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyScratchCardListener implements Response.Listener<String> {
    public final BuyScratchCardActivity activity;

    public BuyScratchCardListener(BuyScratchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("buy_ScratchAPI Response", response);

        try {
            JSONObject jsonResponse = new JSONObject(response);

            String status = jsonResponse.getString("status");
            String message = jsonResponse.getString("message");

            // Any status other than "1" or "0" does nothing visible.
            if (status.equals("1")) {
                String[] ids = AppHelper.showPlans(jsonResponse.getJSONArray("data"), activity.entries,
                        new TextView[] {activity.chance1Label, activity.chance2Label, activity.chance3Label,
                                activity.chance4Label, activity.chance5Label},
                        new TextView[] {activity.priceLabel1, activity.priceLabel2, activity.priceLabel3,
                                activity.priceLabel4, activity.priceLabel5});
                // Five ids come back because five label pairs were passed, and ids[i] belongs to
                // the plan shown in label pair i.
                activity.planId1 = ids[0];
                activity.planId2 = ids[1];
                activity.planId3 = ids[2];
                activity.planId4 = ids[3];
                activity.planId5 = ids[4];
            } else if (status.equals("0")) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            Log.e("LoginTAG", "onResponseJSONException: " + e.getMessage());
        }
    }
}
