/*
 * Lottery winner list screen: after the usual offline and VPN gates, it looks up the recycler view
 * and the no-data layout and posts one "getLotteryWinnerList" request. The reply goes to
 * WinnerListResponseListener and errors go to LuckyDrawWinnerErrorListener, both holding this
 * activity. The class itself never fills winners or sets winnerAdapter. onResume repeats only the
 * VPN check, so the list is fetched once per creation.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.RecyclerView;

import c.b.c.g_2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ads.BannerAdLoader;

import app.api.LotteryWinnerListRequest;
import app.api.LuckyDrawWinnerAdapter;
import app.api.LuckyDrawWinnerDismissListener;
import app.api.LuckyDrawWinnerErrorListener;
import app.api.LuckyDrawWinnerItem;
import app.api.UserPrefs;
import app.api.WinnerListResponseListener;

import java.util.ArrayList;

public class LuckyDrawWinnerActivity extends Activity {

    public RecyclerView winnersList;
    public UserPrefs session;
    /**
     * Not assigned in this class, so it stays null unless other code sets it.
     */
    public LuckyDrawWinnerAdapter winnerAdapter;
    /**
     * Starts empty and is not changed by the methods here.
     */
    public ArrayList<LuckyDrawWinnerItem> winners = new java.util.ArrayList<>();
    public LinearLayout noDataLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_draw_winner);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActionBar().hide();
        boolean isOnline = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo()
                != null;
        // Offline: only the alert is prepared; winnersList and noDataLayout stay null and no
        // request is sent.
        if (!isOnline) {
            /*set up alert dialog
             */
            g_2.a mUpDialog = new g_2.a(LuckyDrawWinnerActivity.this);
            AlertController.b_2 mUPAlert = mUpDialog.a;

            mUPAlert.d = "ALERT";
            mUPAlert.f = "Net Connection not available";
            mUPAlert.i = false;
            /*
             * Set Positive Button and next functionality
             */

            DialogInterface.OnClickListener upPositiveButtonClickListener = new LuckyDrawWinnerDismissListener(LuckyDrawWinnerActivity.this);
            // What happens on OK is delegated to LuckyDrawWinnerDismissListener.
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
                winnersList = findViewById(R.id.rv_lucky_draw_winner);
                noDataLayout= findViewById(R.id.nodata);

                // Sent once, from onCreate; returning to this screen does not fetch the list
                // again.
                RequestQueue mQueue = Volley.newRequestQueue(LuckyDrawWinnerActivity.this);
                StringBuilder url = new StringBuilder();
                String u=d.b.a.a.a.f(url, SplashActivity.baseUrl, "getLotteryWinnerList");
                LotteryWinnerListRequest request = new LotteryWinnerListRequest(LuckyDrawWinnerActivity.this, Request.Method.POST, u,
                        new WinnerListResponseListener(LuckyDrawWinnerActivity.this),
                        new LuckyDrawWinnerErrorListener(LuckyDrawWinnerActivity.this));
                mQueue.add(request);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NetworkInfo vpnNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).
                getNetworkInfo(ConnectivityManager.TYPE_VPN);
        // Rechecks for a VPN on every return to the foreground; the list is not reloaded here.
        if(vpnNetwork != null && vpnNetwork.isConnectedOrConnecting()){
            showOtherConnectionAlert();
        }
    }
    public void showOtherConnectionAlert(){
        g_2.a mUpDialog = new g_2.a(LuckyDrawWinnerActivity.this);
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
