/*
 * Scratch card screen. After the connectivity check it shows the stored scratch chances and
 * winnings, asks getWorkCount for fresh counts, and ScratchCountListener rewrites those labels
 * when the answer arrives. It also picks a random prize before anything is scratched. When the
 * card is fully revealed, ScratchRevealListener shows a win dialog and posts the prize to
 * addScratchPoint if the stored chances are not "0", and in every case it schedules
 * ScratchResetTask. winnerAmount and dialog are public so these listeners and
 * ScratchCardCloseListener can use them.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anupkumarpanwar.scratchview.ScratchView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ads.BannerAdLoader;
import app.api.OpenWebsiteClickListener;
import app.api.ScratchCardErrorListener;
import app.api.ScratchCardRequest;
import app.api.ScratchCountListener;
import app.api.ScratchPointListener;
import app.api.ScratchResetTask;
import app.api.UserPrefs;
import app.util.AppHelper;

import java.util.Random;

public class ScratchCardActivity extends Activity {
    public UserPrefs prefs;
    public TextView availableChanceText, winningAmountText, wonAmountText;
    public ScratchView scratchView;
    public int winnerAmount;
    public AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_card);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActionBar().hide();

        // Used only by the no-network or VPN alert: it dismisses the alert and finishes this
        // screen, because nothing else has been set up.
        DialogInterface.OnClickListener closeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        };
        if (!AppHelper.showConnectionAlert(this, closeListener)) {
            RelativeLayout bannerAdView = findViewById(R.id.GadView);
            new BannerAdLoader(this, bannerAdView);
            prefs = new UserPrefs(this);
            availableChanceText = findViewById(R.id.tv_available_scratch_chance);
            winningAmountText = findViewById(R.id.tv_WinningAmount);
            wonAmountText = findViewById(R.id.tv_won_amount);
            // The labels show the cached session values first, so the screen is filled before the
            // getWorkCount answer arrives.
            availableChanceText.setText(prefs.getAvailableScratch());
            winningAmountText.setText(prefs.getWinAmount());
            // the counts as the backend holds them (getWorkCount ignores the amount)
            String countUrl = SplashActivity.baseUrl + "getWorkCount";
            Volley.newRequestQueue(this).add(new ScratchCardRequest(this, Request.Method.POST, countUrl, new ScratchCountListener(this),
                    new ScratchCardErrorListener(this), 0));
            // nextInt(11) gives 0 to 10, so the prize is 1 to 11; it is drawn once per screen,
            // before any scratching, and shown in wonAmountText at once.
            winnerAmount = new Random().nextInt(11) + 1;
            wonAmountText.setText(String.valueOf(winnerAmount));
            scratchView = findViewById(R.id.scratch_view);
            // The listener has no constructor that takes the activity, so the field is set right
            // after creating it; onRevealed dereferences it.
            ScratchRevealListener revealListener = new ScratchRevealListener();
            revealListener.activity = this;
            scratchView.setRevealListener(revealListener);
        }
    }


    /** Scratched clear: shows the win, sends the points, then covers the card again. */
    public static class ScratchRevealListener implements ScratchView.IRevealListener {
        public ScratchCardActivity activity;

        @Override
        public void onRevealed(ScratchView scratchView) {
            // with no scratch left the reset only offers to buy more
            if (!activity.prefs.getAvailableScratch().equalsIgnoreCase("0")) {
                View dialogView = activity.getLayoutInflater().inflate(R.layout.winpoints_activity,
                        (ViewGroup) activity.findViewById(android.R.id.content), false);
                // The dialog is not cancelable, so the way out is the Add To Wallet button, whose
                // listener receives this dialog.
                AlertDialog winDialog = new AlertDialog.Builder(activity).setView(dialogView).create();
                winDialog.setCancelable(false);
                winDialog.show();
                ((TextView) dialogView.findViewById(R.id.free_tvTitle)).setText("Congratulations");
                ((TextView) dialogView.findViewById(R.id.tvDescription)).setText("You got " + activity.winnerAmount + " Cash!");
                TextView btnOk = dialogView.findViewById(R.id.free_btnOk);
                btnOk.setText("Add To Wallet");
                btnOk.setOnClickListener(new OpenWebsiteClickListener(activity, winDialog));

                // The prize is sent with the points request, and ScratchPointListener handles the
                // answer.
                RequestQueue mQueue = Volley.newRequestQueue(activity);
                String u = SplashActivity.baseUrl + "addScratchPoint";
                mQueue.add(new ScratchCardRequest(activity, Request.Method.POST, u, new ScratchPointListener(activity),
                        new ScratchCardErrorListener(activity), activity.winnerAmount));
            }
            // late enough for the new counts to have arrived
            scratchView.postDelayed(new ScratchResetTask(this, scratchView), 1500);
        }

        @Override
        public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
        }
    }
}
