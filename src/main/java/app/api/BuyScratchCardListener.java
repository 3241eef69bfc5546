package app.api;

import android.util.Log;
import android.widget.Toast;

import app.util.AppHelper;

import com.free.spinscratch.BuyScratchCardActivity;

import d.b.b.q;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyScratchCardListener implements q.b_2<String> {
    public final BuyScratchCardActivity activity;

    public BuyScratchCardListener(BuyScratchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String response) {
        Log.e("buy_ScratchAPI Response", response);

        try {
            JSONObject jsonResponse = new JSONObject(response);

            String status = jsonResponse.getString("status");
            String message = jsonResponse.getString("message");

            if (status.equals("1")) {
                JSONArray jsonArray = jsonResponse.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    ThreeStringHolder entry = new ThreeStringHolder();
                    entry.firstValue = jsonObject.getString("plan_id");
                    entry.secondValue = jsonObject.getString("chance");
                    entry.thirdValue = jsonObject.getString("price");

                    activity.entries.add(entry);
                }

                ThreeStringHolder entry1 = activity.entries.get(0);
                activity.chance1Label.setText(entry1.secondValue);
                activity.priceLabel1.setText(entry1.thirdValue);
                activity.planId1 = entry1.firstValue;

                ThreeStringHolder entry2 = activity.entries.get(1);
                activity.chance2Label.setText(entry2.secondValue);
                activity.priceLabel2.setText(entry2.thirdValue);
                activity.planId2 = entry2.firstValue;

                ThreeStringHolder entry3 = activity.entries.get(2);
                activity.chance3Label.setText(entry3.secondValue);
                activity.priceLabel3.setText(entry3.thirdValue);
                activity.planId3 = entry3.firstValue;

                ThreeStringHolder entry4 = activity.entries.get(3);
                activity.chance4Label.setText(entry4.secondValue);
                activity.priceLabel4.setText(entry4.thirdValue);
                activity.planId4 = entry4.firstValue;

                ThreeStringHolder entry5 = activity.entries.get(4);
                activity.chance5Label.setText(entry5.secondValue);
                activity.priceLabel5.setText(entry5.thirdValue);
                activity.planId5 = entry5.firstValue;
            } else if (status.equals("0")) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            AppHelper.logError(e, AppHelper.newBuilder("onResponseJSONException: "), "LoginTAG");
        }
    }
}
