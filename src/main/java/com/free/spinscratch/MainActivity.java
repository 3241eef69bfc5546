/*
 * Home screen. When AppHelper.showConnectionAlert finds no network or a VPN, it shows an alert
 * whose OK goes to ExitDialogListener, and the rest of the setup is skipped. Otherwise it loads a
 * banner ad, posts a version check to the server and wires six buttons to their screens.
 * showUpdateDialog sends the user to this app's store page, and the back button asks before
 * exiting through the same ExitDialogListener.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ads.BannerAdLoader;
import app.util.AppHelper;
import app.api.ExitDialogListener;
import app.api.MainErrorListener2;
import app.api.VersionRequest;
import app.api.VersionResponseListener;

public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActionBar().hide();

        // Returns true when the alert was shown; the buttons then stay unwired, so only the
        // alert's OK does anything.
        if (!AppHelper.showConnectionAlert(this, new ExitDialogListener(this))) {
            RelativeLayout bannerAdView = findViewById(R.id.GadView);
            new BannerAdLoader(this, bannerAdView);

            // A new queue for this screen; the version request's answer and its errors go to
            // listeners that hold this activity.
            RequestQueue mQueue = Volley.newRequestQueue(this);
            String u = SplashActivity.baseUrl + "version";
            mQueue.add(new VersionRequest(this, Request.Method.POST, u, new VersionResponseListener(this), new MainErrorListener2(this)));

            open(R.id.btnSpin, SpinOptionActivity.class);
            open(R.id.btnScratch, ScratchCardActivity.class);
            open(R.id.btnLuckyDraw, LuckyDrawOptionActivity.class);
            open(R.id.btnBuySpin, BuySpinActivity.class);
            open(R.id.btnBuyScratch, BuyScratchCardActivity.class);
            open(R.id.btnBuyLuckyDraw, BuyLuckyDrawChanceActivity.class);
        }
    }

    // the button opens the screen
    public void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }


    // the server says this version is old: offer the store page
    public void showUpdateDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Update")
                .setMessage("A new version is available. Please update the app.")
                .setCancelable(false)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package name makes the store link point at this app's own page, and
                        // the screen finishes right after the link is opened.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // No gets a null listener, so it only closes the dialog; Yes goes to ExitDialogListener,
        // the same handler the connection alert uses.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new ExitDialogListener(this))
                .setNegativeButton("No", null)
                .show();
    }
}
