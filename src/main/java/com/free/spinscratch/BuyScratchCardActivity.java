/*
 * Sells scratch-card chance plans in five tiers. onCreate shows an alert when there is no active
 * network or when a VPN is connected. Otherwise it binds five label/price/button triples, requests
 * the plan list from "scratchPlan" through BuyScratchCardRequest and attaches the buy handlers. A
 * buy click records the tier's chance text and posts its plan id to "buyMobile"; a positive reply
 * continues in PaykunWebActivity. The payment result arrives through the sticky getResults
 * subscriber, which on success stores the recorded chances under "scratch_card" and moves to
 * MainActivity.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import app.api.BuyScratchCardDismissListener;
import app.api.BuyScratchCardErrorListener;
import app.api.BuyScratchCardListener;
import app.api.BuyScratchCardRequest;
import app.api.ThreeStringHolder;
import app.api.UserPrefs;
import app.ads.BannerAdLoader;

import c.b.c.g_2;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class BuyScratchCardActivity extends Activity {
    public GifImageView buyButton4;
    public TextView chance5Label;
    public TextView priceLabel5;
    public GifImageView buyButton5;
    public ArrayList<ThreeStringHolder> entries = new ArrayList<>();
    public UserPrefs prefsHelper;
    /**
     * Label text captured by the last buy click. getResults saves it after a successful payment;
     * until a click happens it stays "0".
     */
    public String selectedChances = "0";

    /**
     * Per-tier plan ids, all "0" at start. Each buy handler reads its own id when clicked, not
     * when the listener is attached.
     */
    public String planId1 = "0";
    public String planId2 = "0";
    public String planId3 = "0";
    public String planId4 = "0";
    public String planId5 = "0";
    public TextView chance1Label, chance2Label, chance3Label, chance4Label, priceLabel1, priceLabel2, priceLabel3, priceLabel4;
    public GifImageView buyButton1, buyButton2, buyButton3;

    /**
     * Runs on the main thread via EventBus. Being sticky, it also receives a result that was
     * posted before registration. event.a is compared case-insensitively against each known
     * outcome, and unmatched values are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getResults(d.h.a.h.a event) {
        String msg = "";
        if (event.a.equalsIgnoreCase("success")) {
            // On "success" everything is skipped when event.b is empty, so neither the chances nor
            // the navigation happen.
            if (!TextUtils.isEmpty(event.b)) {
                StringBuilder sb = new StringBuilder("Your Transaction is succeed with transaction id : ");
                sb.append(event.b);
                Toast.makeText(this, sb.toString(), 0).show();
                Log.e(" order id ", " getting order id value : " + event.c.o.d_4);
                // Saves the captured label text, for example "5" for a tier labelled 5, under
                // "scratch_card"; apply() does not block.
                prefsHelper.preferences.edit().putString("scratch_card", selectedChances).apply();
                // Waiting 1500 ms keeps the toast visible before MainActivity opens and this
                // screen finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(BuyScratchCardActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 1500);
            }
        } else if (event.a.equalsIgnoreCase("failed")) {
            msg = "Your Transaction is failed";
            // Duration 0 is the short toast length.
            Toast.makeText(this, msg, 0).show();
        } else if (event.a.equalsIgnoreCase(d.h.a.i.a.a)) {
            msg = d.h.a.i.a.a;
            Toast.makeText(this, msg, 0).show();
        } else if (event.a.equalsIgnoreCase("Your access token is missing")) {
            msg = "Access Token missing";
            Toast.makeText(this, msg, 0).show();
        } else if (event.a.equalsIgnoreCase("You merchant id is missing")) {
            msg = "Merchant Id is missing";
            Toast.makeText(this, msg, 0).show();
        } else if (event.a.equalsIgnoreCase("invalid request")) {
            msg = "Invalid Request";
            Toast.makeText(this, msg, 0).show();
        } else if (event.a.equalsIgnoreCase("network is not available")) {
            msg = "Network is not available";
            Toast.makeText(this, msg, 0).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_scratch_card);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActionBar().hide();
        // The VPN network is looked up first, but the no-network test wins: with no active network
        // the VPN state is never checked.
        NetworkInfo vpnNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_VPN);
        if (((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
            // The no-network alert is assembled on the params object alertController.a and handed
            // with "ALERT" to d.b.a.a.a.o. The OK text is paired with
            // BuyScratchCardDismissListener.
            g_2.a alertController = new g_2.a(this);
            AlertController.b_2 alertParams = alertController.a;
            alertParams.d = "ALERT";
            alertParams.f = "Net Connection not available";
            alertParams.i = false;
            BuyScratchCardDismissListener appHome = new BuyScratchCardDismissListener(BuyScratchCardActivity.this);
            alertParams.g = "OK";
            alertParams.h = appHome;
            d.b.a.a.a.o(alertController, "ALERT");
        } else if (vpnNetwork != null && vpnNetwork.isConnectedOrConnecting()) {
            showOtherConnectionAlert();
        } else {
            // Reached only when online without a VPN. prefsHelper and every view are assigned
            // solely here, so the other two branches leave them null.
            RelativeLayout relativeLayout = findViewById(R.id.GadView);

            new BannerAdLoader(BuyScratchCardActivity.this, relativeLayout);
            prefsHelper = new UserPrefs(this);
            chance1Label = findViewById(R.id.tv_chance1);
            priceLabel1 = findViewById(R.id.tv_ScratchCard_Price1);
            buyButton1 = findViewById(R.id.btn_buy_Scratch_Chance1);
            chance2Label = findViewById(R.id.tv_chance2);
            priceLabel2 = findViewById(R.id.tv_ScratchCard_Price2);
            buyButton2 = findViewById(R.id.btn_buy_Scratch_Chance2);
            chance3Label = findViewById(R.id.tv_chance3);
            priceLabel3 = findViewById(R.id.tv_ScratchCard_Price3);
            buyButton3 = findViewById(R.id.btn_buy_Scratch_Chance3);
            chance4Label = findViewById(R.id.tv_chance4);
            priceLabel4 = findViewById(R.id.tv_ScratchCard_Price4);
            buyButton4 = findViewById(R.id.btn_buy_Scratch_Chance4);
            chance5Label = findViewById(R.id.tv_chance5);
            priceLabel5 = findViewById(R.id.tv_ScratchCard_Price5);
            buyButton5 = findViewById(R.id.btn_buy_Scratch_Chance5);

            // The plan request is asynchronous and receives this activity through
            // BuyScratchCardRequest and its listeners, so the buttons are live before any plan
            // data has come back.
            RequestQueue queue = Volley.newRequestQueue(this);
            String url = SplashActivity.baseUrl + "scratchPlan";
            BuyScratchCardRequest stringRequest = new BuyScratchCardRequest(this, Request.Method.POST, url, new BuyScratchCardListener(this), new BuyScratchCardErrorListener(this));
            queue.add(stringRequest);


            // Order inside each handler matters: selectedChances is captured before buyPlan, so a
            // later success event stores the tier that was actually bought.
            buyButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedChances = chance1Label.getText().toString();
                    buyPlan(planId1);
                }
            });
            buyButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedChances = chance2Label.getText().toString();
                    buyPlan(planId2);
                }
            });
            buyButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedChances = chance3Label.getText().toString();
                    buyPlan(planId3);
                }
            });
            buyButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedChances = chance4Label.getText().toString();
                    buyPlan(planId4);
                }
            });
            buyButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedChances = chance5Label.getText().toString();
                    buyPlan(planId5);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on each resume, so enabling a VPN while the screen is paused still brings up
        // the alert.
        NetworkInfo vpnNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_VPN);
        if (vpnNetwork != null && vpnNetwork.isConnectedOrConnecting()) {
            showOtherConnectionAlert();
        }
    }

    /**
     * The same "ALERT" dialog path is used as for the no-network case, but the inline OK handler
     * dismisses the dialog and finishes just this activity.
     */
    public void showOtherConnectionAlert() {
        g_2.a alertController = new g_2.a(this);
        AlertController.b_2 alertParams = alertController.a;
        alertParams.d = "ALERT";
        alertParams.f = "Close the application because you use other connection";
        alertParams.i = false;
        DialogInterface.OnClickListener appHome = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                finish();
            }
        };
        alertParams.g = "OK";
        alertParams.h = appHome;
        d.b.a.a.a.o(alertController, "ALERT");
    }

    /**
     * A fresh RequestQueue posts uid, user_id and plan_id to "buyMobile". For status "1" the
     * "data" value becomes the "url" extra for PaykunWebActivity and this screen closes. For "0" a
     * long toast appears, and other statuses are silent. A JSONException from parsing or a missing
     * key is logged under "LoginTAG".
     */
    public void buyPlan(String id) {
        RequestQueue queue = Volley.newRequestQueue(this);
        String url = SplashActivity.baseUrl + "buyMobile";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("buyMobile Response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A numeric status is coerced by getString, so 1 behaves the same as "1".
                    String i = jsonObject.getString("status");

                    if (i.equals("1")) {
                        Intent resp = new Intent(BuyScratchCardActivity.this, PaykunWebActivity.class);
                        resp.putExtra("url", jsonObject.getString("data"));
                        startActivity(resp);

                        // Closing this activity after starting the payment page keeps it out of
                        // the back stack.
                        finish();


                    } else if (i.equals("0")) {
                        Toast.makeText(BuyScratchCardActivity.this, "Something Went Wrong", Toast.LENGTH_LONG).show();

                    }
                } catch (JSONException e) {
                    String str = "LoginTAG";
                    StringBuilder sb = new StringBuilder("onResponseJSONException: ");
                    sb.append(e.getMessage());
                    Log.e(str, sb.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A null error message is logged as "null" by String.valueOf. No toast or retry
                // follows a network error.
                Log.e("LoginError.Response", String.valueOf(error.getMessage()));
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put("uid", "YOUR_API_UID");
                MyData.put("user_id", prefsHelper.getUserId());
                MyData.put("plan_id", id);

                return MyData;
            }
        };
        queue.add(stringRequest);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The calls on d.h.a.g_2.a() are balanced: k in onStart and m in onStop, each with this
        // activity.
        d.h.a.g_2.a().k(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        d.h.a.g_2.a().m(this);
    }
}
