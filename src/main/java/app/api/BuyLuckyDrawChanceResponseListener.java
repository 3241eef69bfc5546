/*
 * Parses the chance-plan reply and fills the buy screen. Each element of the data array becomes a
 * ThreeStringHolder2 appended to activity.entries. The first five entries then set five chance
 * labels, five price labels and the five planId fields on the activity. A status of 0 shows the
 * server's message instead.
 */
package app.api;

import android.util.Log;
import android.widget.Toast;

import app.util.AppHelper;

import com.free.spinscratch.BuyLuckyDrawChanceActivity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyLuckyDrawChanceResponseListener implements Response.Listener<String> {
    public final BuyLuckyDrawChanceActivity activity;

    public BuyLuckyDrawChanceResponseListener(BuyLuckyDrawChanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("buy_SpinAPI Response", response);

        try {
            JSONObject jsonResponse = new JSONObject(response);

            // Both keys are required; a missing one throws JSONException, which skips everything
            // below, including the toast.
            String status = jsonResponse.getString("status");
            String message = jsonResponse.getString("message");

            if (status.equals("1")) {
                JSONArray jsonArray = jsonResponse.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    ThreeStringHolder2 plan = new ThreeStringHolder2();

                    plan.planId = jsonObject.getString("plan_id");
                    // The value is discarded, but getString still throws if game_id is absent, so
                    // one plan without it aborts the whole parse.
                    jsonObject.getString("game_id");
                    plan.chance = jsonObject.getString("chance");
                    plan.price = jsonObject.getString("price");

                    // Appends without clearing, so a second reply adds after any plans already in
                    // the list.
                    activity.entries.add(plan);
                }

                // The reads below take indexes 0 to 4 from the start of the list, so it must hold
                // at least five items; with three plans, get(3) throws IndexOutOfBoundsException,
                // which the JSONException handler does not catch.
                ThreeStringHolder2 plan1 = activity.entries.get(0);
                activity.chance1Label.setText(plan1.chance);
                activity.priceLabel1.setText(plan1.price);
                activity.planId1 = plan1.planId;

                ThreeStringHolder2 plan2 = activity.entries.get(1);
                activity.chance2Label.setText(plan2.chance);
                activity.priceLabel2.setText(plan2.price);
                activity.planId2 = plan2.planId;

                ThreeStringHolder2 plan3 = activity.entries.get(2);
                activity.chance3Label.setText(plan3.chance);
                activity.priceLabel3.setText(plan3.price);
                activity.planId3 = plan3.planId;

                ThreeStringHolder2 plan4 = activity.entries.get(3);
                activity.chance4Label.setText(plan4.chance);
                activity.priceLabel4.setText(plan4.price);
                activity.planId4 = plan4.planId;

                ThreeStringHolder2 plan5 = activity.entries.get(4);
                activity.chance5Label.setText(plan5.chance);
                activity.priceLabel5.setText(plan5.price);
                activity.planId5 = plan5.planId;
            } else if (status.equals("0")) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            AppHelper.logError(e, AppHelper.newBuilder("onResponseJSONException: "), "LoginTAG");
        }
    }
}
