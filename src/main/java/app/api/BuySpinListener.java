package app.api;

import android.util.Log;
import android.widget.Toast;

import app.util.AppHelper;

import com.free.spinscratch.BuySpinActivity;

import d.b.b.q;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuySpinListener implements q.b_2<String> {
    public final BuySpinActivity activity;

    public BuySpinListener(BuySpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String response) {
        Log.e("buy_SpinAPI Response", response);

        try {
            JSONObject jsonResponse = new JSONObject(response);

            String status = jsonResponse.getString("status");
            String message = jsonResponse.getString("message");

            if (status.equals("1")) {
                JSONArray jsonArray = jsonResponse.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    ThreeStringHolder plan = new ThreeStringHolder();
                    plan.firstValue = jsonObject.getString("plan_id");
                    plan.secondValue = jsonObject.getString("chance");
                    plan.thirdValue = jsonObject.getString("price");

                    activity.plans.add(plan);
                }

                ThreeStringHolder plan1 = activity.plans.get(0);
                activity.tvChance1.setText(plan1.secondValue);
                activity.tvSpinPrice1.setText(plan1.thirdValue);
                activity.planId1 = plan1.firstValue;

                ThreeStringHolder plan2 = activity.plans.get(1);
                activity.tvChance2.setText(plan2.secondValue);
                activity.tvSpinPrice2.setText(plan2.thirdValue);
                activity.planId2 = plan2.firstValue;

                ThreeStringHolder plan3 = activity.plans.get(2);
                activity.tvChance3.setText(plan3.secondValue);
                activity.tvSpinPrice3.setText(plan3.thirdValue);
                activity.planId3 = plan3.firstValue;

                ThreeStringHolder plan4 = activity.plans.get(3);
                activity.tvChance4.setText(plan4.secondValue);
                activity.tvSpinPrice4.setText(plan4.thirdValue);
                activity.planId4 = plan4.firstValue;

                ThreeStringHolder plan5 = activity.plans.get(4);
                activity.tvChance5.setText(plan5.secondValue);
                activity.tvSpinPrice5.setText(plan5.thirdValue);
                activity.planId5 = plan5.firstValue;
            } else if (status.equals("0")) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            AppHelper.logError(e, AppHelper.newBuilder("onResponseJSONException: "), "LoginTAG");
        }
    }
}
