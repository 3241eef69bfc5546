package com.free.spinscratch;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AlertController;

import c.b.c.g_2;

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
            g_2.a mUpDialog = new g_2.a(PaykunWebActivity.this);
            AlertController.b_2 mUPAlert = mUpDialog.a;
            mUPAlert.d = "ALERT";
            mUPAlert.f = "Net Connection not available";
            mUPAlert.i = false;
            DialogInterface.OnClickListener upPositiveButtonClickListener = new PaykunDismissListener(PaykunWebActivity.this);
            mUPAlert.g = "OK";
            mUPAlert.h = upPositiveButtonClickListener;
            d.b.a.a.a.o(mUpDialog, "ALERT");
        } else {
            webView = findViewById(R.id.webView);
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }
}
