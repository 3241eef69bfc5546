/*
 * Offers five spin purchase options once an active network exists and no VPN is up. It loads plans
 * from the "spinnerPlan" endpoint and wires each buy button to post that row's plan id to
 * "buyMobile"; on status "1" it opens a web activity with the returned URL. A transaction result
 * later arrives as an event in getResults, which on success stores selectedPrice under "free_spin"
 * and returns to MainActivity after a short delay. Each tap overwrites selectedPrice before
 * buyPlan runs, so the value saved on success is always the one from the most recent tap.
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

import c.b.c.g_2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ads.BannerAdLoader;

import app.api.BuySpinDismissListener;
import app.api.BuySpinErrorListener;
import app.api.BuySpinListener;
import app.api.BuySpinParamsRequest;
import app.api.ThreeStringHolder;
import app.api.UserPrefs;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class BuySpinActivity extends Activity {
    public GifImageView buyChance1Button;
    public GifImageView buyChance2Button;
    public GifImageView buyChance3Button;
    public GifImageView buyChance4Button;
    public GifImageView buyChance5Button;

    public TextView tvChance1;
    public TextView tvSpinPrice1;

    public TextView tvChance2;
    public TextView tvSpinPrice2;

    public TextView tvChance3;
    public TextView tvSpinPrice3;

    public TextView tvChance4;
    public TextView tvSpinPrice4;

    public TextView tvChance5;
    public TextView tvSpinPrice5;


    /**
     * Starts empty and is neither read nor filled by the methods in this class.
     */
    public ArrayList<ThreeStringHolder> plans = new java.util.ArrayList<ThreeStringHolder>();
    /**
     * Created only on the online, non-VPN path of onCreate; on the offline and VPN paths it stays
     * null.
     */
    public UserPrefs session;
    /**
     * Overwritten by each buy tap with the text of that row's tvChance label, then written to
     * preferences under "free_spin" when a success event with a non-empty event.b arrives.
     */
    public String selectedPrice = "0";
    /**
     * The five plan ids start as "0" and are not assigned by the methods here; whatever a field
     * holds at tap time is what buyPlan sends as plan_id.
     */
    public String planId1 = "0";
    public String planId2 = "0";
    public String planId3 = "0";
    public String planId4 = "0";
    public String planId5 = "0";

    /**
     * Sticky, main-thread delivery: a matching event posted earlier is still delivered once this
     * object registers, and the body runs on the UI thread, which the toasts and the Handler below
     * rely on.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getResults(d.h.a.h.a event) {

        // Every branch compares event.a case-insensitively; a value matching none of them is
        // ignored with no feedback to the user.
        if (event.a.equalsIgnoreCase("success")) {

            // A success whose event.b is empty does nothing at all: no toast, no saved value and
            // no navigation.
            if (!TextUtils.isEmpty(event.b)){
                Toast.makeText(this, "Your Transaction is succeed with transaction id : " + event.b, Toast.LENGTH_SHORT).show();
                Log.e(" order id "," getting order id value : " + event.c.o.d_4);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so MainActivity, started below, can already read the new value.
                session.preferences.edit().putString("free_spin", selectedPrice).apply();
                // The no-argument Handler binds to the current thread's looper, which is the main
                // thread here because of the subscriber's thread mode, so the Runnable may start
                // activities.
                Handler handler = new Handler();
                // For 1500 ms the toast shows over this screen; then MainActivity starts and this
                // activity finishes.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Intent intent=new Intent(BuySpinActivity.this,MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 1500);
            }
        } else if (event.a.equalsIgnoreCase("failed")) {
            Toast.makeText(this, "Your Transaction is failed", Toast.LENGTH_SHORT).show();

        } else if (event.a.equalsIgnoreCase(d.h.a.i.a.a)) {

            // The compared value and the displayed text are the same constant, d.h.a.i.a.a.
            Toast.makeText(this, d.h.a.i.a.a, Toast.LENGTH_SHORT).show();


        } else if (event.a.equalsIgnoreCase("Your access token is missing")) {

            Toast.makeText(this, "Access Token missing", Toast.LENGTH_SHORT).show();


        } else if (event.a.equalsIgnoreCase("You merchant id is missing")) {
            Toast.makeText(this, "Merchant Id is missing", Toast.LENGTH_SHORT).show();


        } else if (event.a.equalsIgnoreCase("invalid request")) {

            Toast.makeText(this, "Invalid Request", Toast.LENGTH_SHORT).show();


        } else if (event.a.equalsIgnoreCase("network is not available")) {

            Toast.makeText(this, "Network is not available", Toast.LENGTH_SHORT).show();

        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_spin);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getActionBar() returns null when the theme has no action bar, so this line needs a theme
        // that provides one.
        getActionBar().hide();
        //check network connection
        boolean isOnline = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo()
                != null;
        // isOnline only means an active network object exists; it is not tested for a working
        // connection, so a network that is still connecting counts as online.
        if (!isOnline) {
            /*set up alert dialog
             */
            g_2.a mUpDialog = new g_2.a(BuySpinActivity.this);
            // Offline path: only the alert is prepared and passed to d.b.a.a.a.o. Views, session
            // and requests are never set up, so the screen stays empty.
            AlertController.b_2 mUPAlert = mUpDialog.a;

            mUPAlert.d = "ALERT";
            mUPAlert.f = "Net Connection not available";
            mUPAlert.i = false;
            /*
             * Set Positive Button and next functionality
             */

            DialogInterface.OnClickListener upPositiveButtonClickListener = new BuySpinDismissListener(BuySpinActivity.this);
            // What happens on OK is left to BuySpinDismissListener, which receives this activity.
            mUPAlert.g = "OK";
            mUPAlert.h = upPositiveButtonClickListener;
            d.b.a.a.a.o(mUpDialog,"ALERT");
        }
        else{
            // A VPN that is connected or still connecting, found through the legacy TYPE_VPN
            // query, skips the rest of setup and shows the close prompt instead.
            NetworkInfo vpnNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).
                    getNetworkInfo(ConnectivityManager.TYPE_VPN);
            if(vpnNetwork != null && vpnNetwork.isConnectedOrConnecting()){
               showOtherConnectionAlert();
            }
            else{

                session = new UserPrefs(this);
                RelativeLayout bannerAdView =findViewById(R.id.GadView);
                new BannerAdLoader(this, bannerAdView);

                tvChance1 = findViewById(R.id.tv_chance1);
                tvSpinPrice1 = findViewById(R.id.tv_Spin_Price1);
                buyChance1Button = findViewById(R.id.btn_buy_Spin_Chance1);

                tvChance2 = findViewById(R.id.tv_chance2);
                tvSpinPrice2 = findViewById(R.id.tv_Spin_Price2);
                buyChance2Button = findViewById(R.id.btn_buy_Spin_Chance2);

                tvChance3 = findViewById(R.id.tv_chance3);
                tvSpinPrice3 = findViewById(R.id.tv_Spin_Price3);
                buyChance3Button = findViewById(R.id.btn_buy_Spin_Chance3);

                tvChance4 = findViewById(R.id.tv_chance4);
                tvSpinPrice4 = findViewById(R.id.tv_Spin_Price4);
                buyChance4Button = findViewById(R.id.btn_buy_Spin_Chance4);

                tvChance5 = findViewById(R.id.tv_chance5);
                tvSpinPrice5 = findViewById(R.id.tv_Spin_Price5);
                buyChance5Button = findViewById(R.id.btn_buy_Spin_Chance5);

                // A fresh request queue is made here and again on every buyPlan call; no queue is
                // shared.
                RequestQueue mQueue = Volley.newRequestQueue(BuySpinActivity.this);
                StringBuilder url = new StringBuilder();
                // u, returned by d.b.a.a.a.f from the builder, SplashActivity.baseUrl and the
                // endpoint name, is the request URL; every endpoint URL in this class is built the
                // same way.
                String u=d.b.a.a.a.f(url, SplashActivity.baseUrl, "spinnerPlan");
                // The plan reply goes to BuySpinListener or BuySpinErrorListener, both holding
                // this activity. onCreate does not wait for it, so the buttons below work before
                // any plan data arrives.
                BuySpinParamsRequest buySpinParamsRequest = new BuySpinParamsRequest(BuySpinActivity.this,Request.Method.POST,u,
                        new BuySpinListener(BuySpinActivity.this),
                        new BuySpinErrorListener(BuySpinActivity.this));
                mQueue.add(buySpinParamsRequest);

                // Each button first records its row's chance text in selectedPrice and then buys
                // its row's plan id; rows 1 to 5 map one-to-one to planId1 to planId5.
                buyChance1Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedPrice = tvChance1.getText().toString();
                        buyPlan(planId1);

                    }
                });

                buyChance2Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedPrice = tvChance2.getText().toString();
                        buyPlan(planId2);

                    }
                });

                buyChance3Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedPrice = tvChance3.getText().toString();
                        buyPlan(planId3);
                    }
                });
                buyChance4Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedPrice = tvChance4.getText().toString();
                        buyPlan(planId4);
                    }
                });

                buyChance5Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedPrice = tvChance5.getText().toString();
                        buyPlan(planId5);
                    }
                });

            }
        }

    }

    @Override
    public void onResume() {
        // Repeats the VPN check each time the screen comes to the front, so a VPN turned on while
        // the app was in the background is caught on return.
        super.onResume();
        NetworkInfo vpnNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).
                getNetworkInfo(ConnectivityManager.TYPE_VPN);
        if(vpnNetwork != null && vpnNetwork.isConnectedOrConnecting()){
            showOtherConnectionAlert();
        }
    }
    /**
     * Builds the VPN close prompt, which has a single OK button.
     */
    public void showOtherConnectionAlert(){
        g_2.a mUpDialog = new g_2.a(BuySpinActivity.this);
        AlertController.b_2 mUPAlert = mUpDialog.a;
        mUPAlert.d = "ALERT";
        mUPAlert.f = "Close the application because you use other connection";
        mUPAlert.i = false;
        /*
         * set positive button and next functionality
         * */
        DialogInterface.OnClickListener upPositiveButtonClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // finish() closes only this screen; earlier activities in the task stay.
                finish();
            }
        };
        mUPAlert.g = "OK";
        mUPAlert.h = upPositiveButtonClickListener;
        d.b.a.a.a.o(mUpDialog,"ALERT");
    }

    /**
     * Posts the chosen plan to "buyMobile" and acts on the JSON status in the reply. Each call
     * builds its own request, so repeated taps send several requests.
     */
    public void buyPlan(String planId) {

        RequestQueue mQueue = Volley.newRequestQueue(BuySpinActivity.this);
        StringBuilder url = new StringBuilder();
        String u= d.b.a.a.a.f(url,SplashActivity.baseUrl, "buyMobile");
        StringRequest stringRequest = new StringRequest(Request.Method.POST,  u,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("buyMobile Response", response);

                        try {
                            // JSONObject.getString throws JSONException when a key is absent, so a
                            // reply missing "status", or missing "data" when the status is "1",
                            // lands in the catch and is only logged.
                            JSONObject object = new JSONObject(response);
                            String status = object.getString("status");
                            // Status "1" opens the web activity with "data" as its "url" extra and
                            // finishes this screen; "0" shows a toast; any other status does
                            // nothing.
                            if (status.equals("1")) {
                                Intent intent = new Intent(BuySpinActivity.this, PaykunWebActivity.class);
                                intent.putExtra("url", object.getString("data"));
                                startActivity(intent);
                                finish();
                            } else if (status.equals("0")) {
                                Toast.makeText(BuySpinActivity.this, "Something Went Wrong", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            Log.e("LoginTAG", "onResponseJSONException: " + e.getMessage());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged and the user sees nothing; String.valueOf turns a null
                // message into "null" so the log call cannot throw.
                Log.e("LoginError.Response", String.valueOf(error.getMessage()));
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST body, so session.getUserId() is
                // read at send time, while planId is the value captured when buyPlan was called.
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid","YOUR_APP_UID");
                params.put("user_id", session.getUserId());
                params.put("plan_id", planId);

                return params;
            }
        };

        mQueue.add(stringRequest);
    }

    @Override
    public void onStart() {
        super.onStart();
        d.h.a.g_2.a().k(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        d.h.a.g_2.a().m(this);
    }

}
