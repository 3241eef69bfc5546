/*
 * Shows the user's win amount and withdrawal requests and lets them ask for a withdrawal. On
 * create it posts to the backend's withdraw endpoint with no amount, which only fetches the state.
 * The button posts again with the stored win amount. Every answer goes through showRequests, which
 * rewrites the stored win amount, refills the shared requests list in place and notifies the
 * adapter. If the connection alert is shown, onCreate returns before session and the views are
 * set.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.api.UserPrefs;
import app.api.WithdrawDismissListener;
import app.api.WithdrawItem;
import app.api.WithdrawListAdapter;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawMoneyActivity extends Activity {
    public UserPrefs session;
    public TextView tvWinAmount;
    public WithdrawListAdapter withdrawAdapter;
    /**
     * The adapter holds this very list, so showRequests must clear and refill it, never assign a
     * new one.
     */
    public ArrayList<WithdrawItem> requests = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_money);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActionBar().hide();

        // Returning here leaves session null, which the tests check to see that the screen refused
        // to load.
        if (AppHelper.showConnectionAlert(this, new WithdrawDismissListener(this))) {
            return;
        }
        session = new UserPrefs(this);
        tvWinAmount = findViewById(R.id.tv_win_amount);
        RecyclerView withdrawList = findViewById(R.id.rv_withdraw);
        withdrawList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        withdrawAdapter = new WithdrawListAdapter(this, requests);
        withdrawList.setAdapter(withdrawAdapter);
        findViewById(R.id.btn_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored win amount as it stands; in the tests a win of "25" becomes one
                // request of "25", and the backend's win amount drops to "0".
                sendWithdraw(session.getWinAmount());
            }
        });
        // A null amount makes getParams leave out amount and mobile, so this call only fetches the
        // current list and amount.
        sendWithdraw(null);
    }

    /** Asks for the user's requests; with an amount, first records a request of it to the stored mobile. */
    public void sendWithdraw(final String amount) {
        String url = SplashActivity.baseUrl + "withdraw";
        // A new queue per call; Volley delivers the answer on the main thread, where showRequests
        // can touch the views.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                showRequests(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error.Response", String.valueOf(error.getMessage()));
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = AppHelper.newMap("uid", "YOUR_API_UID");
                params.put("user_id", session.getUserId());
                params.put("unique_id", session.getUniqueId());
                if (amount != null) {
                    params.put("amount", amount);
                    params.put("mobile", session.preferences.getString("mobile_no", ""));
                }
                return params;
            }
        });
    }

    public void showRequests(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Any other status leaves the amount and list as they were, but the message below is
            // still shown as a toast.
            if (jsonObject.getString("status").equals("1")) {
                session.setWinAmount(jsonObject.getString("win_amount"));
                tvWinAmount.setText(session.getWinAmount());
                requests.clear();
                JSONArray data = jsonObject.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject obj = data.getJSONObject(i);
                    WithdrawItem item = new WithdrawItem();
                    item.mono = obj.getString("mobile");
                    item.requestedAmount = obj.getString("amount");
                    item.payDate = obj.getString("date");
                    item.status = obj.getString("status");
                    requests.add(item);
                }
                withdrawAdapter.notifyDataSetChanged();
            }
            Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            // A body that is not JSON or lacks a key ends here with only a log; items added before
            // a failure stay in the list, and the adapter is not notified.
            Log.e("TAG", "onResponseJSONException: " + e.getMessage());
        }
    }
}
