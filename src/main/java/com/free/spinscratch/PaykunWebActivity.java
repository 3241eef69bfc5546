package com.free.spinscratch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.webkit.WebView;

import app.api.PaykunDismissListener;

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
            new AlertDialog.Builder(this)
                    .setTitle("ALERT")
                    .setMessage("Net Connection not available")
                    .setCancelable(false)
                    .setPositiveButton("OK", new PaykunDismissListener(this))
                    .show();
        } else {
            webView = findViewById(R.id.webView);
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }
}
