/*
 * Registration screen: once the shared connectivity check passes, it loads a banner ad, creates
 * the session and binds three inputs. The register button checks the email against Android's email
 * pattern and requires at least ten characters in the mobile field, marking the failing field with
 * an error. Only when both checks pass does it post to the registration endpoint, passing the
 * email to the request. paytmNumber and regReferralCode are public and are set on every click,
 * even when validation fails.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ads.BannerAdLoader;
import app.util.AppHelper;
import app.api.RegistrationDismissListener;
import app.api.RegistrationErrorListener;
import app.api.RegistrationRequest;
import app.api.RegistrationResponseListener;
import app.api.UserPrefs;

public class RegisterationActivity extends Activity {

    public EditText etEmail, etMobileNumber, etReferral;
    public UserPrefs session;
    /**
     * Both start empty, so they are never null before the first click.
     */
    public String regReferralCode = "";
    public String paytmNumber = "";
    public String logTag = "RegistrationTAG";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registeration);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActionBar().hide();

        if (!AppHelper.showConnectionAlert(this, new RegistrationDismissListener(this))) {
            RelativeLayout bannerAdView = findViewById(R.id.GadView);
            new BannerAdLoader(this, bannerAdView);
            session = new UserPrefs(this);

            etEmail = findViewById(R.id.etEmail);
            etMobileNumber = findViewById(R.id.etPaytmNumber);
            etReferral = findViewById(R.id.etReferral);

            findViewById(R.id.btnRegister).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String email = etEmail.getText().toString();
                    paytmNumber = etMobileNumber.getText().toString();
                    regReferralCode = etReferral.getText().toString();
                    // Only the first failing check shows an error, email before mobile: a valid
                    // email with "12345" in the mobile field marks only the mobile field.
                    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        etEmail.setError("Please Enter Valid Email");
                    } else if (paytmNumber.length() < 10) {
                        etMobileNumber.setError("Please Enter Valid Mobile Number");
                    } else {
                        // Each valid click creates its own queue and sends its own request.
                        RequestQueue mQueue = Volley.newRequestQueue(RegisterationActivity.this);
                        String u = SplashActivity.baseUrl + "registration";
                        mQueue.add(new RegistrationRequest(RegisterationActivity.this, Request.Method.POST, u,
                                new RegistrationResponseListener(RegisterationActivity.this),
                                new RegistrationErrorListener(RegisterationActivity.this), email));
                    }
                }
            });
        }
    }

}
