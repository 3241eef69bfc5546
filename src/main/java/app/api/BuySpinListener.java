/*
 * Parses the server's answer to the spin plans request. Status "1" adds the returned plans to the
 * activity's list, writes the chance and price of the list's first five plans into the screen's
 * labels through AppHelper.showPlans, and keeps their ids in planId1 to planId5. Status "0" shows
 * the server's message as a toast. A JSON error is only logged.
 */
package app.api;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppHelper;

import com.free.spinscratch.BuySpinActivity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BuySpinListener implements Response.Listener<String> {
    public final BuySpinActivity activity;

    public BuySpinListener(BuySpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("buy_SpinAPI Response", response);

        try {
            JSONObject jsonResponse = new JSONObject(response);

            String status = jsonResponse.getString("status");
            String message = jsonResponse.getString("message");

            // Both keys are read before this branch, so an answer without "message" fails even
            // when its status is "1".
            if (status.equals("1")) {
                String[] ids = AppHelper.showPlans(jsonResponse.getJSONArray("data"), activity.plans,
                        new TextView[] {activity.tvChance1, activity.tvChance2, activity.tvChance3,
                                activity.tvChance4, activity.tvChance5},
                        new TextView[] {activity.tvSpinPrice1, activity.tvSpinPrice2, activity.tvSpinPrice3,
                                activity.tvSpinPrice4, activity.tvSpinPrice5});
                // ids arrives in label order, so planIdN matches the Nth chance and price labels.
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
