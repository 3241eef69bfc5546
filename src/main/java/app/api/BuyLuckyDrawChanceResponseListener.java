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

    public BuyLuckyDrawChanceResponseListener(BuyLuckyDrawChanceActivity expenseActivity) {
        activity = expenseActivity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("buy_SpinAPI Response", response);

        try {
            JSONObject jsonResponse = new JSONObject(response);

            String status = jsonResponse.getString("status");
            String message = jsonResponse.getString("message");

            if (status.equals("1")) {
                JSONArray jsonArray = jsonResponse.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    ThreeStringHolder2 threeStringHolders = new ThreeStringHolder2();

                    threeStringHolders.firstValue = jsonObject.getString("plan_id");
                    jsonObject.getString("game_id");
                    threeStringHolders.secondValue = jsonObject.getString("chance");
                    threeStringHolders.thirdValue = jsonObject.getString("price");

                    activity.entries.add(threeStringHolders);
                }

                ThreeStringHolder2 mView1 = activity.entries.get(0);
                activity.chance1Label.setText(mView1.secondValue);
                activity.priceLabel1.setText(mView1.thirdValue);
                activity.planId1 = mView1.firstValue;

                ThreeStringHolder2 mView2 = activity.entries.get(1);
                activity.chance2Label.setText(mView2.secondValue);
                activity.priceLabel2.setText(mView2.thirdValue);
                activity.planId2 = mView2.firstValue;

                ThreeStringHolder2 mView3 = activity.entries.get(2);
                activity.chance3Label.setText(mView3.secondValue);
                activity.priceLabel3.setText(mView3.thirdValue);
                activity.planId3 = mView3.firstValue;

                ThreeStringHolder2 mView4 = activity.entries.get(3);
                activity.chance4Label.setText(mView4.secondValue);
                activity.priceLabel4.setText(mView4.thirdValue);
                activity.planId4 = mView4.firstValue;

                ThreeStringHolder2 mView5 = activity.entries.get(4);
                activity.chance5Label.setText(mView5.secondValue);
                activity.priceLabel5.setText(mView5.thirdValue);
                activity.planId5 = mView5.firstValue;
            } else if (status.equals("0")) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            AppHelper.logError(e, AppHelper.newBuilder("onResponseJSONException: "), "LoginTAG");
        }
    }
}
