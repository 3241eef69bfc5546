/*
 * Entry choice screen: it loads a native ad into its container and template view, then opens the
 * registration or login screen on the matching tap. Neither tap finishes this activity, so
 * pressing back from either screen returns here.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.free.spinscratch.Ads.TemplateView;

import app.ads.NativeAdLoader;

public class LoginRegistrationOptionScreenActivity extends Activity {

    public TextView btnLogin,btnRegister;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_registration_option_screen);
        // Unlike the other screens, no network or VPN check runs here, so the buttons are always
        // wired.
        getActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        TemplateView templateView=findViewById(R.id.templateView);
        // NativeAdLoader gets both the container and the template view; the screen keeps no
        // reference to it.
        new NativeAdLoader(this, nativeAdLayout,templateView);


        btnLogin=findViewById(R.id.btnLogin);
        btnRegister=findViewById(R.id.btnRegister);


        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(LoginRegistrationOptionScreenActivity.this, RegisterationActivity.class);
                startActivity(intent);

            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(LoginRegistrationOptionScreenActivity.this, LoginActivity.class);
                startActivity(intent);

            }
        });


    }
}
