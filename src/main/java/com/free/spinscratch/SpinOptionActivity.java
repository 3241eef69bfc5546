/*
 * Hub screen for the spin game: it shows the stored count of available spins, loads a banner ad,
 * and on Play either opens SpinnerActivity or, when the count is "0", a dialog offering to buy
 * more. Setup runs only when showConnectionAlert returns false; otherwise session stays null, and
 * onResume relies on that to skip the label. The count is read again on every resume, so it
 * reflects spins used in SpinnerActivity after returning.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.BannerAdLoader;
import app.util.AppHelper;
import app.api.SpinOptionDismissClickListener;
import app.api.SpinOptionDismissListener;
import app.api.SpinOptionFinishClickListener;
import app.api.UserPrefs;

public class SpinOptionActivity extends Activity {

    public UserPrefs session;
    public TextView tvAvailableSpin;
    public AlertDialog buyChanceDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_option);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActionBar().hide();

        if (!AppHelper.showConnectionAlert(this, new SpinOptionDismissListener(this))) {
            RelativeLayout bannerAdView = findViewById(R.id.GadView);
            new BannerAdLoader(this, bannerAdView);
            session = new UserPrefs(this);
            tvAvailableSpin = findViewById(R.id.tvAvailableSpin);

            findViewById(R.id.btnPlay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is a string compared as text, so only the exact value "0" (case
                    // aside) opens the buy dialog.
                    if (session.getAvailableSpin().equalsIgnoreCase("0")) {
                        showBuyChanceDialog();
                    } else {
                        startActivity(new Intent(SpinOptionActivity.this, SpinnerActivity.class));
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // session is null when the connection alert was shown in onCreate, and tvAvailableSpin was
        // never looked up then either.
        if (session != null) {
            tvAvailableSpin.setText(session.getAvailableSpin());
        }
    }

    public void showBuyChanceDialog() {
        View buyChanceView = getLayoutInflater().inflate(R.layout.buy_chance_dialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(buyChanceView);
        // Not cancelable, so back presses and outside taps leave it open; its two buttons get
        // listeners that receive this activity, wired just after show().
        dialogBuilder.setCancelable(false);
        buyChanceDialog = dialogBuilder.create();
        buyChanceDialog.show();
        buyChanceView.findViewById(R.id.btn_buy_chance).setOnClickListener(new SpinOptionDismissClickListener(this));
        buyChanceView.findViewById(R.id.btn_notnow).setOnClickListener(new SpinOptionFinishClickListener(this));
    }

}
