/*
 * Login screen that takes a mobile number and posts it to the "login" endpoint. onCreate shows an
 * alert and stops when no active network exists, and shows a close prompt when a VPN is up. Only
 * otherwise does it load the banner, create session and wire the continue button; onResume repeats
 * the VPN check. The reply is handled entirely by LoginResponseListener and LoginErrorListener,
 * which receive this activity.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import c.b.c.g_2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ads.BannerAdLoader;

import app.api.LoginDismissListener;
import app.api.LoginErrorListener;
import app.api.LoginRequest;
import app.api.LoginResponseListener;
import app.api.UserPrefs;

public class LoginActivity extends Activity {

    public EditText etMobileNumber;
    public TextView btnContinue;
    /**
     * Created only on the online, non-VPN path, and never read by the code in this class.
     */
    public UserPrefs session;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getActionBar().hide();

        //check network connection
        boolean isOnline = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo()
                != null;
        // Offline: only the alert is prepared, so etMobileNumber and btnContinue stay null and no
        // click handler exists.
        if (!isOnline) {
            /*set up alert dialog
             */
            g_2.a mUpDialog = new g_2.a(LoginActivity.this);
            AlertController.b_2 mUPAlert = mUpDialog.a;

            mUPAlert.d = "ALERT";
            mUPAlert.f = "Net Connection not available";
            mUPAlert.i = false;
            /*
             * Set Positive Button and next functionality
             */

            DialogInterface.OnClickListener upPositiveButtonClickListener = new LoginDismissListener(LoginActivity.this);
            // What happens on OK is delegated to LoginDismissListener, which holds this activity.
            mUPAlert.g = "OK";
            mUPAlert.h = upPositiveButtonClickListener;
            d.b.a.a.a.o(mUpDialog,"ALERT");
            
        }
        else{
            NetworkInfo vpnNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).
                    getNetworkInfo(ConnectivityManager.TYPE_VPN);
            // The VPN check uses the legacy TYPE_VPN query, and a VPN that is still connecting
            // counts the same as a connected one.
            if(vpnNetwork != null && vpnNetwork.isConnectedOrConnecting()){
               showOtherConnectionAlert();
            }
            else{
                RelativeLayout bannerAdView =findViewById(R.id.GadView);
                new BannerAdLoader(this, bannerAdView);
                session = new UserPrefs(this);

                etMobileNumber = findViewById(R.id.etPaytmNumber);
                btnContinue = findViewById(R.id.btnContinue);

                btnContinue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String mobileNumber = etMobileNumber.getText().toString();
                        // Only length is checked, since isEmpty and equals("") are already covered
                        // by length < 10. For example, "98765" is rejected, while any text of 10
                        // or more characters passes this check.
                        if (mobileNumber.isEmpty() || mobileNumber.equals("") || mobileNumber.length() < 10) {
                            etMobileNumber.setError("Please Enter Valid Mobile Number");
                        } else {
                            // Each valid tap makes a new queue and sends another login request;
                            // nothing here blocks a second tap while one request is pending.
                            RequestQueue mQueue = Volley.newRequestQueue(LoginActivity.this);
                            StringBuilder url = new StringBuilder();
                            String u=d.b.a.a.a.f(url, SplashActivity.baseUrl, "login");
                            // The typed number is passed to LoginRequest as its last argument, and
                            // the URL comes from d.b.a.a.a.f with SplashActivity.baseUrl and
                            // "login".
                            LoginRequest loginRequest = new LoginRequest(LoginActivity.this, Request.Method.POST, u,
                                    new LoginResponseListener(LoginActivity.this),
                                    new LoginErrorListener(LoginActivity.this),mobileNumber);
                            mQueue.add(loginRequest);
                        }

                    }
                });
            }
        }

    }

    @Override
    public void onResume() {
        // Rechecks for a VPN on every return to the foreground.
        super.onResume();
        NetworkInfo vpnNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).
                getNetworkInfo(ConnectivityManager.TYPE_VPN);
        if(vpnNetwork != null && vpnNetwork.isConnectedOrConnecting()){
            showOtherConnectionAlert();
        }
    }
    public void showOtherConnectionAlert(){
        g_2.a mUpDialog = new g_2.a(LoginActivity.this);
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
