/*
 * Startup screen: it records the installed version name, then either alerts that there is no
 * network or posts to the backend's adsSetting endpoint while a non-cancelable progress dialog is
 * up. Both request listeners receive the activity and the dialog so they can carry the flow on.
 * baseUrl and cachedItems are static and read by other screens; for example, WithdrawMoneyActivity
 * builds its URL from baseUrl. Tests overwrite both before building activities.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ads.AdsConfig;
import app.util.AppHelper;
import app.api.SplashDismissListener;
import app.api.SplashErrorListener2;
import app.api.SplashResponseListener;
import app.api.UserPrefs;

import java.util.ArrayList;

public class SplashActivity extends Activity {

    // The backend's address: the "backend.url" setting, else the backend on this machine
    public static String baseUrl = System.getProperty("backend.url", "http://127.0.0.1:8080/");
    /**
     * Static, so it outlives this activity and holds the ad settings other screens read; tests
     * replace the whole list.
     */
    public static ArrayList<AdsConfig> cachedItems = new ArrayList<>();
    public UserPrefs session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActionBar().hide();
        session = new UserPrefs(this);
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Stored under "currentVersion" with apply() before the network check; if the package
            // lookup fails, the error is only logged and startup goes on.
            session.preferences.edit().putString("currentVersion", version).apply();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Splash", "currentVersion: " + e.getMessage());
        }

        //check network connection
        boolean isOnline = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo()
                != null;
        // Any non-null active network counts as online; its connected state is not read, so the
        // alert shows only when no network is active at all.
        if (!isOnline) {
            AppHelper.showAlert(this, "Net Connection not available", new SplashDismissListener(this));
        } else {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Loading...");
            // Non-cancelable, so the user cannot dismiss the loading state while the request is in
            // flight; both listeners get this dialog.
            dialog.setCancelable(false);
            dialog.show();

            // the ad settings, then SplashResponseListener asks for the version check
            RequestQueue mQueue = Volley.newRequestQueue(this);
            mQueue.add(new StringRequest(Request.Method.POST, baseUrl + "adsSetting", new SplashResponseListener(this, dialog),
                    new SplashErrorListener2(this, dialog)));
        }
    }
}
