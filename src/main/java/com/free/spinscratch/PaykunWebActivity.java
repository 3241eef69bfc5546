/*
 * Shows a web page whose address comes from the launching intent's "url" extra. With no active
 * network it shows the app's alert instead, with OK going to PaykunDismissListener, and webView
 * stays null.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.webkit.WebView;

import app.api.PaykunDismissListener;
import app.util.AppHelper;

public class PaykunWebActivity extends Activity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paykun_web);
        getActionBar().hide();
        boolean isOnline = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo()
                != null;
        if (!isOnline) {
            AppHelper.showAlert(this, "Net Connection not available", new PaykunDismissListener(this));
        } else {
            webView = findViewById(R.id.webView);
            // The launching intent must supply the "url" extra.
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }
}
