/*
 * Fills the lucky-draw winner list on LuckyDrawWinnerActivity from a JSON response. Status "1"
 * with a non-empty data array shows the list, turns each element into a LuckyDrawWinnerItem
 * appended to activity.winners, attaches an adapter and toasts the message. An empty array shows
 * the no-data layout instead. Status "0" only toasts the message, and any JSON error shows the
 * no-data layout.
 */
package app.api;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;

import com.free.spinscratch.LuckyDrawWinnerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WinnerListResponseListener implements Response.Listener<String> {
    public final LuckyDrawWinnerActivity activity;

    public WinnerListResponseListener(LuckyDrawWinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String resp) {
        Log.e("LoteryWinnerList Resp", resp);
        try {
            JSONObject jsonObject = new JSONObject(resp);
            String statusCheck = jsonObject.getString("status");
            // message is read before the status is checked, so a response without it ends in the
            // catch even when status is "1".
            String msg = jsonObject.getString("message");

            if ((statusCheck.equals("1"))) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    activity.winnersList.setVisibility(View.VISIBLE);
                    activity.noDataLayout.setVisibility(View.GONE);
                    // Items are appended without clearing activity.winners, so a second resp
                    // adds to the entries already there.
                    for(int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        LuckyDrawWinnerItem item = new LuckyDrawWinnerItem();
                        // Every element needs all four keys; if one is missing, the items added
                        // before it stay in winners while the catch hides the list.
                        item.mono = obj.getString("mobile");
                        item.drawDate = obj.getString("date");
                        item.winningAmount = obj.getString("win_amount");
                        item.luckyNumber = obj.getString("winner_number");

                        activity.winners.add(item);
                    }
                    // A new adapter is created for every non-empty resp.
                    activity.winnerAdapter = new LuckyDrawWinnerAdapter(activity, activity.winners);
                    // setHasFixedSize tells RecyclerView that changes to the items do not change
                    // its own size.
                    activity.winnersList.setHasFixedSize(true);
                    activity.winnersList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.winnersList.setAdapter(activity.winnerAdapter);
                    Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                } else {
                    activity.winnersList.setVisibility(View.GONE);
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                }
            } else if(statusCheck.equals("0")) {
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            Log.e("LoginTAG", "onResponseJSONException: " + e);
            // The catch hides the list and shows the no-data layout, even if items were added
            // earlier in this call.
            activity.winnersList.setVisibility(View.GONE);
            activity.noDataLayout.setVisibility(View.VISIBLE);
        }
    }
}
