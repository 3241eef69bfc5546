/*
 * Lucky draw hub that shows the stored balance and available chances, and routes every action
 * through a browser round trip. Each of five taps opens the same page in a custom tab with its own
 * request code, and onActivityResult picks the in-app screen from that code alone when the user
 * comes back. The play path also checks the stored "availablelottery" count and shows a buy-chance
 * dialog instead when it is "0". onResume fetches counts from "getWorkCount" on every return,
 * while onCreate applies the usual offline and VPN gates.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.browser.customtabs.CustomTabsIntent;

import c.b.c.g_2;

import com.airbnb.lottie.LottieAnimationView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ads.BannerAdLoader;

import app.api.LuckyDrawCountResponseListener;
import app.api.LuckyDrawDismissClickListener;
import app.api.LuckyDrawDismissListener2;
import app.api.LuckyDrawErrorListener2;
import app.api.LuckyDrawFinishClickListener;
import app.api.LuckyDrawUserRequest;
import app.api.UserPrefs;
import app.util.AppHelper;

public class LuckyDrawOptionActivity extends Activity {
    public ImageView ivBuyChance;
    public ImageView ivPlay;
    public ImageView ivWithdraw;

    public TextView tvWinnerList;

    public TextView tvLuckyChance;
    public TextView tvBalance;

    /**
     * Created only on the online, non-VPN path of onCreate; the 103 branch of onActivityResult
     * reads it, so that branch depends on the full setup having run.
     */
    public UserPrefs session;
    /**
     * Holds the buy-chance dialog shown for request code 103, so it stays reachable from the
     * activity after onActivityResult returns.
     */
    public AlertDialog chanceDialog;
    public LottieAnimationView animationShare;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode and data are ignored, so however the browser tab closes, the request code
        // alone picks the next screen. For example, returning from the tab opened by ivWithdraw
        // (104) always opens WithdrawMoneyActivity.
        if (requestCode == 101) {
            startActivity(new Intent(LuckyDrawOptionActivity.this, BuyLuckyDrawChanceActivity.class));
        } else if (requestCode == 102) {

            Intent i = new Intent(LuckyDrawOptionActivity.this, ShareActivity.class);
            startActivity(i);

        } else if (requestCode == 103) {


            // The count is compared as text: only "0" shows the dialog, and any other value,
            // including the empty default when the key is absent, opens Lucky_DrawActivity.
            String tvCount = session.preferences.getString("availablelottery", "");
            if (tvCount.equalsIgnoreCase("0")) {
                LayoutInflater factory = getLayoutInflater();
                // Inflated with a null parent because the dialog supplies its own window; the four
                // views are looked up in this layout, not in the activity's.
                final View deleteDialogView = factory.inflate(R.layout.buy_chance_dialog, null);

                TextView btnBuy = deleteDialogView.findViewById(R.id.btn_buy_chance);
                TextView btnDismiss = deleteDialogView.findViewById(R.id.btn_notnow);
                TextView txtMessage = deleteDialogView.findViewById(R.id.txt_title);
                TextView txtTime = deleteDialogView.findViewById(R.id.txt_msg);

                // The stored "winnerDeclareTIme" text, empty when absent, fills the txt_msg view;
                // txtMessage is looked up but never set.
                String time = session.preferences.getString("winnerDeclareTIme", "");
                txtTime.setText(time);

                AlertDialog.Builder builder = new AlertDialog.Builder((LuckyDrawOptionActivity.this));
                builder.setView(deleteDialogView);
                // Not cancelable, so back presses and outside touches do not dismiss it.
                builder.setCancelable(false);
                chanceDialog = builder.create();
                chanceDialog.show();
                // setLayout runs after show() so that the size applies to the window that show()
                // set up.
                chanceDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // Both listeners receive this activity and decide for themselves what happens to
                // chanceDialog and the screen.
                btnBuy.setOnClickListener(new LuckyDrawDismissClickListener(this));
                btnDismiss.setOnClickListener(new LuckyDrawFinishClickListener(this));

            }
            else {
                Intent intent = new Intent(LuckyDrawOptionActivity.this, Lucky_DrawActivity.class);
                startActivity(intent);
            }


        } else if (requestCode == 104) {
            Intent intent = new Intent(LuckyDrawOptionActivity.this, WithdrawMoneyActivity.class);
            startActivity(intent);

        } else if (requestCode == 105) {

            Intent i = new Intent(LuckyDrawOptionActivity.this, LuckyDrawWinnerActivity.class);
            startActivity(i);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lucky_draw);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getActionBar().hide();
        //check network connection

        boolean isOnline = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo()
                != null;
        // Offline: only the alert is prepared; views and session stay null.
        if (!isOnline) {
            /*set up alert dialog
             */
            g_2.a mUpDialog = new g_2.a(LuckyDrawOptionActivity.this);
            AlertController.b_2 mUPAlert = mUpDialog.a;

            mUPAlert.d = "ALERT";
            mUPAlert.f = "Net Connection not available";
            mUPAlert.i = false;
            /*
             * Set Positive Button and next functionality
             */

            DialogInterface.OnClickListener upPositiveButtonClickListener = new LuckyDrawDismissListener2(LuckyDrawOptionActivity.this);
            // What happens on OK is delegated to LuckyDrawDismissListener2.
            mUPAlert.g = "OK";
            mUPAlert.h = upPositiveButtonClickListener;
            d.b.a.a.a.o(mUpDialog,"ALERT");
            
        }
        else{
            NetworkInfo vpnNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).
                    getNetworkInfo(ConnectivityManager.TYPE_VPN);
            if(vpnNetwork != null && vpnNetwork.isConnectedOrConnecting()){
               showOtherConnectionAlert();
            }
            else{
                RelativeLayout bannerAdView =findViewById(R.id.GadView);
                new BannerAdLoader(this, bannerAdView);
                session = new UserPrefs(this);

                ivBuyChance = findViewById(R.id.ivBuy_Chance);
                ivPlay = findViewById(R.id.ivPlay);
                ivWithdraw = findViewById(R.id.ivWithdraw);

                tvLuckyChance = findViewById(R.id.tvLuckyChance);
                tvBalance = findViewById(R.id.tvBalance);
                tvWinnerList =findViewById(R.id.tvWinnerList);

                animationShare =findViewById(R.id.animation_share);


                // Both labels are filled once, here, from stored values; the chance label shows
                // the raw "availablelottery" string, which is empty when the key is absent.
                tvBalance.setText(session.getWinAmount());
                tvLuckyChance.setText(session.preferences.getString("availablelottery", ""));
                // Typeface.createFromAsset throws when "impact.ttf" is not among the assets, so
                // that file must ship with the app.
                Typeface font = Typeface.createFromAsset( getAssets(), "impact.ttf" );
                tvLuckyChance.setTypeface(font);
                tvBalance.setTypeface(font);

                // All five buttons follow one pattern: build a custom tab intent with AppHelper,
                // pin it to one browser package, set the same page, and start it for a result.
                // Each button uses its own code, from 101 to 105, which onActivityResult maps to
                // the next screen.
                tvWinnerList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomTabsIntent holder = AppHelper.newBrowserIntent();
                        // builder and holder.intent are the same Intent object, so data set
                        // through either one is on the intent that gets started.
                        Intent builder =holder.intent;
                        // Pinning a package means the start throws ActivityNotFoundException when
                        // that browser is not installed.
                        builder.setPackage("com.android.chrome");
                        holder.intent.setData(Uri.parse("https://854.win.qureka.com"));
                        // Code 105 leads to LuckyDrawWinnerActivity.
                        startActivityForResult(builder, 105);
                    }
                });
                ivBuyChance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomTabsIntent holder = AppHelper.newBrowserIntent();
                        Intent builder =holder.intent;
                        builder.setPackage("com.android.chrome");
                        holder.intent.setData(Uri.parse("https://854.win.qureka.com"));
                        // Code 101 leads to BuyLuckyDrawChanceActivity.
                        startActivityForResult(builder, 101);
                    }
                });

                animationShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomTabsIntent holder = AppHelper.newBrowserIntent();
                        Intent builder =holder.intent;
                        builder.setPackage("com.android.chrome");
                        holder.intent.setData(Uri.parse("https://854.win.qureka.com"));
                        // Code 102 leads to ShareActivity.
                        startActivityForResult(builder, 102);





                    }
                });
                ivPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomTabsIntent holder = AppHelper.newBrowserIntent();
                        Intent builder =holder.intent;
                        builder.setPackage("com.android.chrome");
                        holder.intent.setData(Uri.parse("https://854.win.qureka.com"));
                        // Code 103 leads to the chance-count check in onActivityResult.
                        startActivityForResult(builder, 103);
                    }
                });

                ivWithdraw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomTabsIntent holder = AppHelper.newBrowserIntent();
                        Intent builder =holder.intent;
                        builder.setPackage("com.android.chrome");
                        holder.intent.setData(Uri.parse("https://854.win.qureka.com"));
                        // Code 104 leads to WithdrawMoneyActivity.
                        startActivityForResult(builder, 104);
                    }
                });

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including right after onCreate and on return from any browser tab,
        // whichever path onCreate took. The reply goes to LuckyDrawCountResponseListener with this
        // activity.
        RequestQueue mQueue = Volley.newRequestQueue(LuckyDrawOptionActivity.this);
        StringBuilder url = new StringBuilder();
        String u=d.b.a.a.a.f(url, SplashActivity.baseUrl, "getWorkCount");
        LuckyDrawUserRequest request = new LuckyDrawUserRequest(LuckyDrawOptionActivity.this, Request.Method.POST, u,
                new LuckyDrawCountResponseListener(LuckyDrawOptionActivity.this),
                new LuckyDrawErrorListener2(LuckyDrawOptionActivity.this));
        mQueue.add(request);
        // The VPN check comes after the request, so the count request is already queued when the
        // close prompt appears.
        NetworkInfo vpnNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).
                getNetworkInfo(ConnectivityManager.TYPE_VPN);
        if(vpnNetwork != null && vpnNetwork.isConnectedOrConnecting()){
            showOtherConnectionAlert();
        }
    }
    public void showOtherConnectionAlert(){
        g_2.a mUpDialog = new g_2.a(LuckyDrawOptionActivity.this);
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
                // OK dismisses the prompt and finishes only this activity.
                finish();
            }
        };
        mUPAlert.g = "OK";
        mUPAlert.h = upPositiveButtonClickListener;
        d.b.a.a.a.o(mUpDialog,"ALERT");
    }
}
