/*
 * Runs a prize-wheel screen. Setup first checks for a network and a VPN, then loads stored user
 * counters and wires the spin button. Each click picks a final rotation from a table keyed by the
 * stored spin count, then animates the wheel image to that angle. When the animation ends,
 * getPrizeForAngle maps the resting angle to one of twelve prize strings and a result dialog shows
 * the amount. The fields targetDegree and currentDegree carry the wheel's position from one spin
 * to the next. fetchUserData separately posts the user's ids to a server and stores the returned
 * counters through UserPrefs.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.g_2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.kaopiz.kprogresshud.KProgressHUD;
import app.api.ChromeOpenClickListener;
import app.api.DampedOscillationInterpolator;
import app.api.SpinnerDismissListener;
import app.api.UserPrefs;
import app.ads.BannerAdLoader;

import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinnerActivity extends Activity {
    /**
     * Prize labels in wheel order. Index i is returned for angles from (2i+1)*15 inclusive to
     * (2i+3)*15 exclusive, so "05" covers 15 to 44 and "30" covers 345 to 374. Values are parsed
     * with Integer.parseInt, so "05" becomes 5, "01" becomes 1 and "-50" becomes -50. Changing the
     * array length changes the slice width, because getPrizeForAngle derives it as 360 / (length *
     * 2).
     */
    public static final String[] prizeValues;

    static {
        new Random();
        prizeValues = new String[]{"05", "25", "500", "75", "111", "01", "222", "-50", "55", "50", "10", "30"};
    }

    /**
     * Text views for the remaining-spin count and the accumulated winnings. Both are filled once
     * in onCreate from UserPrefs strings, and no shown code refreshes them after a spin.
     */
    public TextView availableChanceView,winningAmountView;
    /**
     * Disabled on each accepted click and re-enabled only at the end of the rotation animation, so
     * a second spin cannot start while the wheel is still moving.
     */
    public TextView spinButton;
    public ImageView wheelImage;
    /**
     * Persistent store for spin count, available spins, win amount and user ids. It is created
     * only on the online, non-VPN path of onCreate and stays null otherwise.
     */
    public UserPrefs userData;
    /**
     * Copy of the stored spin count. It is re-read from UserPrefs on every click and selects the
     * switch case that decides where the wheel stops.
     */
    public int spinCount = 0;
    /**
     * Last prize parsed from the wheel angle, or 1 when the angle maps to no slice.
     */
    public int prize;
    /**
     * Held in a field so the button listeners created in showBuyChanceDialog can dismiss the
     * dialog built there.
     */
    public AlertDialog buyChanceDialog;

    /* Initialize virables */
    public int targetDegree = 0;
    /**
     * Start angle of the next animation. Each click sets it to targetDegree % 360, so the wheel
     * starts from where the previous spin visibly stopped instead of snapping back. Example: after
     * a spin to 7210 the next spin starts at 10.
     */
    public int currentDegree = 0;

    /**
     * Counts result dialogs shown by this activity instance. It starts at 0 for every new
     * instance, and each new value is written to the "reqflow" preferences under the key "iii".
     */
    public int winCount=0;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setup runs in this order: layout, fullscreen flags, banner, then network checks, and
        // views are bound only when both checks pass. With no active network, userData and the
        // views stay unset, and a dialog built with SpinnerDismissListener is the only thing set
        // up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinner);

        // Requests fullscreen and hides the action bar. getActionBar() returns null when the theme
        // provides no action bar, and calling hide on that null would throw.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActionBar().hide();

        RelativeLayout layAdView = findViewById(R.id.GadView);
        // The loader receives the activity and the RelativeLayout with id GadView. The object is
        // not kept, so nothing here refers to it again.
        new BannerAdLoader(this, layAdView);
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active. That is the only condition
        // that leads to the "Net Connection not available" alert.
        if (activeNetwork == null) {
            // The alert text, the "OK" label, a false flag and a SpinnerDismissListener are
            // assigned onto fields of builder.a, and the builder is then passed with "ALERT" to
            // d.b.a.a.a.o.
            g_2.a builder = new g_2.a(this);
            builder.a.d = "ALERT";
            builder.a.f = "Net Connection not available";
            builder.a.i = false;
            builder.a.g = "OK";
            builder.a.h = new SpinnerDismissListener(this);
            d.b.a.a.a.o(builder, "ALERT");

        }
        else {
            // The app refuses to run over a VPN connection
            NetworkInfo vpnNetwork = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_VPN);
            // The VPN check counts both connected and connecting states. Either one routes to
            // showCloseAppDialog and skips binding the views and the spin handler.
            if (vpnNetwork != null && vpnNetwork.isConnectedOrConnecting()) {
                showCloseAppDialog();
            } else {

                userData = new UserPrefs(this);
                availableChanceView =  findViewById(R.id.tv_available_spin_chance);
                winningAmountView = findViewById(R.id.tv_WinningAmount);


                // Integer.parseInt throws NumberFormatException if the stored spin count is not a
                // plain decimal string, and that would abort onCreate here.
                spinCount = Integer.parseInt(userData.getSpinCount());
                Log.e("SpinCount", "onCreate: " + userData.getSpinCount());
                spinButton = findViewById(R.id.free_btnSpin);
                wheelImage = findViewById(R.id.free_imgWheel);
                // Builds and styles a progress HUD: spinner style, not cancelable, "Loading" label
                // and half-dim background. The label view is set only when it already exists.
                KProgressHUD progressHud = new KProgressHUD(this);
                progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                progressHud.progressDialog.setCancelable(false);
                progressHud.progressDialog.setOnCancelListener(null);
                progressHud.animateSpeed = 2;
                KProgressHUD.ProgressDialog hudDialog = progressHud.progressDialog;
                hudDialog.labelText = "Loading";
                TextView mView = hudDialog.labelView;
                if (mView != null) {
                    mView.setText("Loading");
                    hudDialog.labelView.setVisibility(View.VISIBLE);
                }
                progressHud.dimAmount = 0.5f;


                // The stored strings are shown as-is, with no formatting or parsing.
                availableChanceView.setText(userData.getAvailableSpin());
                winningAmountView.setText(userData.getWinAmount());



                spinButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The comparison is against the exact string "0", ignoring case. Values
                        // such as "00" or "" do not match, so such a value lets the spin go ahead.
                        if (userData.getAvailableSpin().equalsIgnoreCase("0")) {
                            // With no spins left the wheel does not move. The buy-chance dialog
                            // opens instead, and the button stays enabled.
                            showBuyChanceDialog();
                        } else {


                            // Re-read on every click, so any change made to the stored count by
                            // other code between spins selects a different case.
                            spinCount = Integer.parseInt(userData.getSpinCount());
                            Log.e("TAG****", "btnSpinonClick: working :--  " + spinCount);


                            // The bounce plays on the button itself before it is disabled. The
                            // rotation below runs on the wheel image.
                            bounceClick(spinButton);
                            spinButton.setEnabled(false);

                            // Must run before targetDegree is overwritten by the switch. The new
                            // start angle comes from the previous target, reduced into 0..359.
                            currentDegree = targetDegree % 360;
                            // Every target assigned below lies between 7001 and 7360, about twenty
                            // full turns (7200 is 20 × 360) plus an offset. The offset alone
                            // decides the prize: the angle looked up is 360 − (target % 360).
                            // Example: 7210 % 360 = 10, 360 − 10 = 350, which falls in the "30"
                            // slice.
                            int cnt = spinCount;
                            // The stop angle of the wheel is picked at random from a set chosen by the spin count
                            switch (cnt) {

                                case 0:
                                    // The result of d.b.a.a.a.b(3,1) is compared against 1, 2 and
                                    // 3. Any other value leaves targetDegree at its previous
                                    // value, and the wheel then lands on the same prize as the
                                    // last spin.
                                    int tem = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", tem, "Random0");

                                    if (tem == 1) {
                                        // Trace for case 0: 7210 gives angle 350 and "30", 7270
                                        // gives 70, angle 290 and "50", and 7300 gives 100, angle
                                        // 260 and "55".
                                        targetDegree = 7210;
                                    } else if (tem == 2) {
                                        targetDegree = 7270;
                                    } else if (tem == 3) {
                                        targetDegree = 7300;
                                    }
                                    Log.e("If 0000000", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 1 maps 7150 to angle 50 and "25", 7300 to "55", and 7060 to
                                // angle 140 and "111".
                                case 1:
                                    int Random1 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random1, "Random1");
                                    if (Random1 == 1) {
                                        // 7150 − 19 × 360 = 310, and 360 − 310 = 50, which lies in
                                        // the 45..74 slice, index 1, "25".
                                        targetDegree = 7150;
                                    } else if (Random1 == 2) {
                                        targetDegree = 7300;
                                    } else if (Random1 == 3) {
                                        targetDegree = 7060;
                                    }
                                    Log.e("If 11111", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 2 outcomes: 7210 gives "30", 7150 gives "25", and 7240
                                // gives angle 320 and "10".
                                case 2:
                                    int Random2 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random2, "Random2");
                                    if (Random2 == 1) {
                                        targetDegree = 7210;
                                    } else if (Random2 == 2) {
                                        targetDegree = 7150;
                                         }
                                       else if (Random2 == 3) {
                                         targetDegree = 7240;
                                    }
                                    Log.e("If 2222", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 3 outcomes: 7150 gives "25", 7270 gives "50", and 7240
                                // gives "10".
                                case 3:
                                    int Random3 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random3, "Random3");
                                    if (Random3 == 1) {
                                        targetDegree = 7150;
                                    } else if (Random3 == 2) {
                                        targetDegree = 7270;
                                    } else if (Random3 == 3) {
                                        targetDegree = 7240;
                                    }
                                    Log.e("If 3333", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 4 uses the same three targets as case 3 apart from order
                                // and the 7210 branch, giving "25", "10" or "30".
                                case 4:
                                    int Random4 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random4, "Random4");
                                    if (Random4 == 1) {
                                        targetDegree = 7150;
                                    } else if (Random4 == 2) {
                                        targetDegree = 7240;
                                    } else if (Random4 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 4444", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                case 5:
                                    // Only two outcomes are compared here, 1 and 2. 7270 gives
                                    // "50", and 7090 gives 7090 − 6840 = 250, angle 110 and "75".
                                    int Random5 = d.b.a.a.a.b(2,1);
                                    d.b.a.a.a.p("onClick: ", Random5, "Random5");
                                    if (Random5 == 1) {
                                        targetDegree = 7270;
                                    } else if (Random5 == 2) {
                                        targetDegree = 7090;
                                    }

                                    Log.e("If 5555", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 6 outcomes: 7090 gives "75", 7270 gives "50", and 7300
                                // gives "55".
                                case 6:
                                    int Random6 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random6, "Random6");
                                    if (Random6 == 1) {
                                        targetDegree = 7090;
                                    } else if (Random6 == 2) {
                                        targetDegree = 7270;
                                    } else if (Random6 == 3) {
                                        targetDegree = 7300;
                                    }
                                    Log.e("If 6666", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                case 7:
                                    int Random7 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random7, "Random7");
                                    if (Random7 == 1) {
                                        // 7330 % 360 = 130, so the angle is 230, which lies in the
                                        // 225..254 slice, index 7, "-50". Integer.parseInt turns
                                        // it into the negative prize -50.
                                        targetDegree = 7330;
                                    } else if (Random7 == 2) {
                                        targetDegree = 7150;
                                    } else if (Random7 == 3) {
                                        targetDegree = 7240;
                                    }
                                    Log.e("If 7777", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 8 repeats case 4's set, giving "25", "10" or "30".
                                case 8:
                                    int Random8 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random8, "Random8");
                                    if (Random8 == 1) {
                                        targetDegree = 7150;
                                    } else if (Random8 == 2) {
                                        targetDegree = 7240;
                                    } else if (Random8 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 8888", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 9 outcomes: 7240 gives "10", 7300 gives "55", and 7150
                                // gives "25".
                                case 9:
                                    int Random9 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random9, "Random9");
                                    if (Random9 == 1) {
                                        targetDegree = 7240;
                                    } else if (Random9 == 2) {
                                        targetDegree = 7300;
                                    } else if (Random9 == 3) {
                                        targetDegree = 7150;
                                    }
                                    Log.e("If 9999", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                case 10:
                                    int Random10 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random10, "Random10");
                                    if (Random10 == 1) {
                                        // Case 10 can land on "-50" via 7330. 7180 gives 7180 −
                                        // 6840 = 340, angle 20, "05" and a parsed prize of 5, and
                                        // 7240 gives "10".
                                        targetDegree = 7330;
                                    } else if (Random10 == 2) {
                                        targetDegree = 7180;
                                    } else if (Random10 == 3) {
                                        targetDegree = 7240;
                                    }
                                    Log.e("If 1010 ", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Cases 11 through 14 share the same three targets and therefore
                                // the same outcomes: "10", "05" or "30".
                                case 11:
                                    int Random11 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random11, "Random11-14");
                                    if (Random11 == 1) {
                                        targetDegree = 7240;
                                    } else if (Random11 == 2) {
                                        targetDegree = 7180;
                                    } else if (Random11 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 11-14", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                case 12:
                                    int Random12 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random12, "Random11-14");
                                    if (Random12 == 1) {
                                        targetDegree = 7240;
                                    } else if (Random12 == 2) {
                                        targetDegree = 7180;
                                    } else if (Random12 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 11-14", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                case 13:
                                    int Random13 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random13, "Random11-14");
                                    if (Random13 == 1) {
                                        targetDegree = 7240;
                                    } else if (Random13 == 2) {
                                        targetDegree = 7180;
                                    } else if (Random13 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 11-14", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                case 14:
                                    int Random14 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random14, "Random11-14");
                                    if (Random14 == 1) {
                                        targetDegree = 7240;
                                    } else if (Random14 == 2) {
                                        targetDegree = 7180;
                                    } else if (Random14 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 11-14", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 15 outcomes: 7060 gives "111", 7300 gives "55", and 7090
                                // gives "75".
                                case 15:
                                    int Random15 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random15, "Random15");
                                    if (Random15 == 1) {
                                        targetDegree = 7060;
                                    } else if (Random15 == 2) {
                                        targetDegree = 7300;
                                    } else if (Random15 == 3) {
                                        targetDegree = 7090;
                                    }
                                    Log.e("If 1515", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 16 outcomes: 7270 gives "50", 7330 gives "-50", and 7180
                                // gives "05".
                                case 16:
                                    int Random16 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random16, "Random16");
                                    if (Random16 == 1) {
                                        targetDegree = 7270;
                                    } else if (Random16 == 2) {
                                        targetDegree = 7330;
                                    } else if (Random16 == 3) {
                                        targetDegree = 7180;
                                    }
                                    Log.e("If 1616", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                case 17:
                                    int Random17 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random17, "Random17");
                                    if (Random17 == 1) {
                                        targetDegree = 7240;
                                    } else if (Random17 == 2) {
                                        // 7030 − 6840 = 190, so the angle is 170, which falls in
                                        // the 165..194 slice, "01", a prize of 1.
                                        targetDegree = 7030;
                                    } else if (Random17 == 3) {
                                        targetDegree = 7180;
                                    }
                                    Log.e("If 1717", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 18 uses the same three targets as case 17 in a different
                                // order: "10", "05" or "01".
                                case 18:
                                    int Random18 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random18, "Random18");
                                    if (Random18 == 1) {
                                        targetDegree = 7240;
                                    } else if (Random18 == 2) {
                                        targetDegree = 7180;
                                    } else if (Random18 == 3) {
                                        targetDegree = 7030;
                                    }
                                    Log.e("If 1818", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 19 outcomes: 7180 gives "05", 7150 gives "25", and 7240
                                // gives "10".
                                case 19:
                                    int Random19 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random19, "Random19");
                                    if (Random19 == 1) {
                                        targetDegree = 7180;
                                    } else if (Random19 == 2) {
                                        targetDegree = 7150;
                                    } else if (Random19 == 3) {
                                        targetDegree = 7240;
                                    }
                                    Log.e("If 1919", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;

                                // Case 20 outcomes: 7300 gives "55", 7270 gives "50", and 7090
                                // gives "75".
                                case 20:
                                    int Random20 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random20, "Random20-21");
                                    if (Random20 == 1) {
                                        targetDegree = 7300;
                                    } else if (Random20 == 2) {
                                        targetDegree = 7270;
                                    } else if (Random20 == 3) {
                                        targetDegree = 7090;
                                    }
                                    Log.e("If 2020 or 2121", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;

                                // Case 21 outcomes: 7330 gives "-50", 7030 gives "01", and 7180
                                // gives "05".
                                case 21:
                                    int Random21 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random21, "Random20-21");
                                    if (Random21 == 1) {
                                        targetDegree = 7330;
                                    } else if (Random21 == 2) {
                                        targetDegree = 7030;
                                    } else if (Random21 == 3) {
                                        targetDegree = 7180;
                                    }
                                    Log.e("If 2020 or 2121", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 22 outcomes: 7330 gives "-50", 7030 gives "01", and 7240
                                // gives "10".
                                case 22:
                                    int Random22 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random22, "Random22");
                                    if (Random22 == 1) {
                                        targetDegree = 7330;
                                    } else if (Random22 == 2) {
                                        targetDegree = 7030;
                                    } else if (Random22 == 3) {
                                        targetDegree = 7240;
                                    }
                                    Log.e("If 2222", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 23 outcomes: 7030 gives "01", 7240 gives "10", and 7180
                                // gives "05".
                                case 23:
                                    int Random23 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random23, "Random23");
                                    if (Random23 == 1) {
                                        targetDegree = 7030;
                                    } else if (Random23 == 2) {
                                        targetDegree = 7240;
                                    } else if (Random23 == 3) {
                                        targetDegree = 7180;
                                    }
                                    Log.e("If 2323", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 24 outcomes: 7240 gives "10", 7210 gives "30", and 7270
                                // gives "50".
                                case 24:
                                    int Random24 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random24, "Random24");
                                    if (Random24 == 1) {
                                        targetDegree = 7240;
                                    } else if (Random24 == 2) {
                                        targetDegree = 7210;
                                    } else if (Random24 == 3) {
                                        targetDegree = 7270;
                                    }
                                    Log.e("If 2424", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 25 can reach the "222" slice. 7001 − 6840 = 161, so the
                                // angle is 199, which lies in the 195..224 slice, index 6.
                                case 25:
                                    int Random25 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random25, "Random0");
                                    if (Random25 == 1) {
                                        targetDegree = 7330;
                                    } else if (Random25 == 2) {
                                        targetDegree = 7030;
                                    } else if (Random25 == 3) {
                                        targetDegree = 7001;
                                    }
                                    Log.e("If 0000000", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 26 outcomes: 7210 gives "30", 7270 gives "50", and 7150
                                // gives "25".
                                case 26:
                                    int Random26 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random26, "Random1");

                                    if (Random26 == 1) {
                                        targetDegree = 7210;
                                    } else if (Random26 == 2) {
                                        targetDegree = 7270;
                                    } else if (Random26 == 3) {
                                        targetDegree = 7150;
                                    }
                                    Log.e("If 11111", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 27 outcomes: 7270 gives "50", 7090 gives "75", and 7210
                                // gives "30".
                                case 27:
                                    int Random27 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random27, "Random2");
                                    if (Random27 == 1) {
                                        targetDegree = 7270;
                                    } else if (Random27 == 2) {
                                        targetDegree = 7090;
                                    } else if (Random27 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 2222", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // All three branches assign 7270, so spin count 28 always lands on
                                // "50", whatever value comes back.
                                case 28:
                                    int Random28 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random28, "Random3");
                                    if (Random28 == 1) {
                                        targetDegree = 7270;
                                    } else if (Random28 == 2) {
                                        targetDegree = 7270;
                                    } else if (Random28 == 3) {
                                        targetDegree = 7270;
                                    }
                                    Log.e("If 3333", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Two of the three branches assign 7210, so "30" comes up for two
                                // of the three values, and 7090 gives "75".
                                case 29:
                                    int Random29 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random29, "Random4");
                                    if (Random29 == 1) {
                                        targetDegree = 7210;
                                    } else if (Random29 == 2) {
                                        targetDegree = 7090;
                                    } else if (Random29 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 4444", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // All branches assign 7210, so spin count 30 always lands on "30".
                                case 30:
                                    int Random30 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random30, "Random5");
                                    if (Random30 == 1) {
                                        targetDegree = 7210;
                                    } else if (Random30 == 2) {
                                        targetDegree = 7210;
                                    } else if (Random30 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 5555", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 31 outcomes: 7090 gives "75", 7030 gives "01", and 7180
                                // gives "05".
                                case 31:
                                    int Random31 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random31, "Random6");
                                    if (Random31 == 1) {
                                        targetDegree = 7090;
                                    } else if (Random31 == 2) {
                                        targetDegree = 7030;
                                    } else if (Random31 == 3) {
                                        targetDegree = 7180;
                                    }
                                    Log.e("If 6666", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 32 outcomes: 7330 gives "-50", 7180 gives "05", and 7210
                                // gives "30".
                                case 32:
                                    int Random32 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random32, "Random7");
                                    if (Random32 == 1) {
                                        targetDegree = 7330;
                                    } else if (Random32 == 2) {
                                        targetDegree = 7180;
                                    } else if (Random32 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 7777", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 33 outcomes: 7150 gives "25", 7180 gives "05", and 7240
                                // gives "10".
                                case 33:
                                    int Random33 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random33, "Random8");
                                    if (Random33 == 1) {
                                        targetDegree = 7150;
                                    } else if (Random33 == 2) {
                                        targetDegree = 7180;
                                    } else if (Random33 == 3) {
                                        targetDegree = 7240;
                                    }
                                    Log.e("If 8888", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 34 outcomes: 7060 gives "111", 7210 gives "30", and 7180
                                // gives "05".
                                case 34:
                                    int Random34 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random34, "Random9");
                                    if (Random34 == 1) {
                                        targetDegree = 7060;
                                    } else if (Random34 == 2) {
                                        targetDegree = 7210;
                                    } else if (Random34 == 3) {
                                        targetDegree = 7180;
                                    }
                                    Log.e("If 9999", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;

                                // All branches assign 7330, so spin count 35 always ends on the
                                // "-50" slice and a prize of -50.
                                case 35:
                                    int Random35 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random35, "Random10");
                                    if (Random35 == 1) {
                                        targetDegree = 7330;
                                    } else if (Random35 == 2) {
                                        targetDegree = 7330;
                                    } else if (Random35 == 3) {
                                        targetDegree = 7330;
                                    }
                                    Log.e("If 1010 ", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 36 outcomes: 7030 gives "01", 7240 gives "10", and 7210
                                // gives "30".
                                case 36:
                                    int Random36 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random36, "Random11-14");
                                    if (Random36 == 1) {
                                        targetDegree = 7030;
                                    } else if (Random36 == 2) {
                                        targetDegree = 7240;
                                    } else if (Random36 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 11-14", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Cases 37 and 38 each assign one target on every branch: 7210
                                // always gives "30", and 7240 always gives "10".
                                case 37:
                                    int Random37 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random37, "Random11-14");
                                    if (Random37 == 1) {
                                        targetDegree = 7210;
                                    } else if (Random37 == 2) {
                                        targetDegree = 7210;
                                    } else if (Random37 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 11-14", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                case 38:
                                    int Random38 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random38, "Random11-14");
                                    if (Random38 == 1) {
                                        targetDegree = 7240;
                                    } else if (Random38 == 2) {
                                        targetDegree = 7240;
                                    } else if (Random38 == 3) {
                                        targetDegree = 7240;
                                    }
                                    Log.e("If 11-14", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 39 outcomes: 7210 gives "30", 7150 gives "25", and 7060
                                // gives "111".
                                case 39:
                                    int Random39 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random39, "Random11-14");
                                    if (Random39 == 1) {
                                        targetDegree = 7210;
                                    } else if (Random39 == 2) {
                                        targetDegree = 7150;
                                    } else if (Random39 == 3) {
                                        targetDegree = 7060;
                                    }
                                    Log.e("If 11-14", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 40 outcomes: 7180 gives "05", 7210 gives "30", and 7090
                                // gives "75".
                                case 40:
                                    int Random40 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random40, "Random11-14");
                                    if (Random40 == 1) {
                                        targetDegree = 7180;
                                    } else if (Random40 == 2) {
                                        targetDegree = 7210;
                                    } else if (Random40 == 3) {
                                        targetDegree = 7090;
                                    }
                                    Log.e("If 11-14", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 41 outcomes: 7270 gives "50", 7330 gives "-50", and 7210
                                // gives "30".
                                case 41:
                                    int Random41 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random41, "Random15");
                                    if (Random41 == 1) {
                                        targetDegree = 7270;
                                    } else if (Random41 == 2) {
                                        targetDegree = 7330;
                                    } else if (Random41 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 1515", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 42 outcomes: 7240 gives "10", 7060 gives "111", and 7090
                                // gives "75".
                                case 42:
                                    int Random42 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random42, "Random16");
                                    if (Random42 == 1) {
                                        targetDegree = 7240;
                                    } else if (Random42 == 2) {
                                        targetDegree = 7060;
                                    } else if (Random42 == 3) {
                                        targetDegree = 7090;
                                    }
                                    Log.e("If 1616", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // All branches assign 7030, so spin count 43 always gives "01", a
                                // prize of 1.
                                case 43:
                                    int Random43 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random43, "Random17");
                                    if (Random43 == 1) {
                                        targetDegree = 7030;
                                    } else if (Random43 == 2) {
                                        targetDegree = 7030;
                                    } else if (Random43 == 3) {
                                        targetDegree = 7030;
                                    }
                                    Log.e("If 1717", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                case 44:
                                    int Random44 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random44, "Random18");
                                    if (Random44 == 1) {
                                        targetDegree = 7330;
                                    } else if (Random44 == 2) {
                                        // 7360 − 7200 = 160, so the angle is 200, in the "222"
                                        // slice. The other two branches give "-50" through 7330.
                                        targetDegree = 7360;
                                    } else if (Random44 == 3) {
                                        targetDegree = 7330;
                                    }
                                    Log.e("If 1818", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                case 45:
                                    int Random45 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random45, "Random19");
                                    if (Random45 == 1) {
                                        targetDegree = 7240;
                                    } else if (Random45 == 2) {
                                        targetDegree = 7270;
                                    } else if (Random45 == 3) {
                                        targetDegree = 7090;
                                    }
                                    Log.e("If 1919", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                case 46:
                                    // Only two values are compared here, and in reverse order: 2
                                    // gives 7060 and "111", and 1 gives 7240 and "10".
                                    int Random46 = d.b.a.a.a.b(2,1);
                                    d.b.a.a.a.p("onClick: ", Random46, "Random20-21");
                                    if (Random46 == 2) {
                                        targetDegree = 7060;
                                    } else if (Random46 == 1) {
                                            targetDegree = 7240;
                                    }
                                    Log.e("If 2020 or 2121", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 47 outcomes: 7300 gives "55", 7150 gives "25", and 7210
                                // gives "30".
                                case 47:
                                    int Random47 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random47, "Random20-21");
                                    if (Random47 == 1) {
                                        targetDegree = 7300;
                                    } else if (Random47 == 2) {
                                        targetDegree = 7150;
                                    } else if (Random47 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 2020 or 2121", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                case 48:
                                    int Random48 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random48, "Random22");
                                    if (Random48 == 1) {
                                        targetDegree = 7240;
                                    } else if (Random48 == 2) {
                                        targetDegree = 7210;
                                    } else if (Random48 == 3) {
                                        // As in case 25, 7001 maps to angle 199 and "222". The
                                        // other branches give "10" and "30".
                                        targetDegree = 7001;
                                    }
                                    Log.e("If 2222", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 49 outcomes: 7090 gives "75", 7270 gives "50", and 7300
                                // gives "55".
                                case 49:
                                    int Random49 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random49, "Random23");
                                    if (Random49 == 1) {
                                        targetDegree = 7090;
                                    } else if (Random49 == 2) {
                                        targetDegree = 7270;
                                    } else if (Random49 == 3) {
                                        targetDegree = 7300;
                                    }
                                    Log.e("If 2323", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                // Case 50 outcomes: 7150 gives "25", 7240 gives "10", and 7210
                                // gives "30". Spin counts above 50 and negative counts fall
                                // through to the default.
                                case 50:
                                    int Random50 = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", Random50, "Random24");
                                    if (Random50 == 1) {
                                        targetDegree = 7150;
                                    } else if (Random50 == 2) {
                                        targetDegree = 7240;
                                    } else if (Random50 == 3) {
                                        targetDegree = 7210;
                                    }
                                    Log.e("If 2424", new StringBuilder("onClick: ").append(targetDegree).toString());
                                    break;
                                default:

                                    // The default set is 7240, 7030 and 7180, giving "10", "01" or
                                    // "05". So past spin count 50 the prize is never above 10.
                                    int RandomDef = d.b.a.a.a.b(3,1);
                                    d.b.a.a.a.p("onClick: ", RandomDef, "Random20-21");
                                    if (RandomDef == 1) {
                                        targetDegree = 7240;
                                    } else if (RandomDef == 2) {
                                        targetDegree = 7030;
                                    } else if (RandomDef == 3) {
                                        targetDegree = 7180;
                                    }

                                    break;
                            }

                            // The rotation starts right after the target is chosen. The button
                            // stays disabled until the animation listener re-enables it.
                            startSpinAnimation();

                            Log.e("getdegreeFinal", "onClick: " + targetDegree);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the VPN check each time the activity returns to the foreground, so a VPN turned
        // on after launch also brings up the close dialog. This check runs even when onCreate took
        // the no-network path.
        NetworkInfo vpnNetwork = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_VPN);
        if (vpnNetwork != null && vpnNetwork.isConnectedOrConnecting()) {
            showCloseAppDialog();
        }
    }

    /**
     * Shows a dialog whose only action dismisses it and finishes the activity, which is how the
     * VPN checks end the screen.
     */
    public void showCloseAppDialog() {
        g_2.a builder = new g_2.a(this);
        builder.a.d = "ALERT";
        builder.a.f = "Close the application because you use other connection";
        builder.a.i = false;
        builder.a.g = "OK";
        // The listener dismisses before finish so the dialog window is gone before the activity is
        // torn down.
        builder.a.h = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                SpinnerActivity.this.finish();
            }
        };
        d.b.a.a.a.o(builder,"ALERT");
    }

    /**
     * Sends one POST request per call on a fresh Volley queue. Volley delivers both callbacks on
     * the main thread, so the toasts and the UserPrefs update below run there.
     */
    public void fetchUserData() {
        RequestQueue queue = Volley.newRequestQueue(this);
        // The endpoint is built by the helper from SplashActivity.baseUrl and the name
        // "getWorkCount".
        String url = d.b.a.a.a.f(new StringBuilder(), SplashActivity.baseUrl, "getWorkCount");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,


                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        String TAG1 = "getCountAPI Response";
                        Log.e(TAG1, response);


                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when "status" or "message" is
                            // missing, which skips both branches and goes to the catch block.
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            // Only status "1" updates stored data, by handing the whole "data"
                            // object to userData.setCounts. Status "0" only shows the message, and
                            // any other status does nothing.
                            if (status.equals("1")) {
                                JSONObject dataobject = jsonObject.getJSONObject("data");
                                Log.e("datatata", "onResponse: " + dataobject.toString());
                                userData.setCounts(dataobject);
                                // This log reads "spin_count" from the data object. If that key is
                                // missing, the JSONException is thrown after setCounts has already
                                // run, so the toast is skipped.
                                Log.e("TAG***", "onResponse: " + dataobject.getString("spin_count"));
                                Toast.makeText(SpinnerActivity.this,message, Toast.LENGTH_LONG).show();
                            } else if (status.equals("0")) {

                                Toast.makeText(SpinnerActivity.this,message, Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            // Parse failures are only logged. Stored counters keep their previous
                            // values and the user sees nothing.
                            d.b.a.a.a.s(e, d.b.a.a.a.j("onResponseJSONException: "), "TAG");
                        }
                    }
                },


                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors are only logged. String.valueOf turns a null
                        // message into the text "null" instead of throwing.
                        Log.e("Error.Response", String.valueOf(error.getMessage()));

                    }

                }


        ) {


            @Override
            public Map<String, String> getParams() {
                // The request body starts from the map returned by the helper for the "uid" entry,
                // then adds the user and device ids from UserPrefs. Volley calls this when it
                // encodes the request, not when the request is built.
                Map<String, String> params = d.b.a.a.a.l("uid", "YOUR_API_UID");

                params.put("user_id",userData.getUserId());
                params.put("unique_id",userData.getUniqueId());

                return params;
            }


        };
        queue.add(stringRequest);
    }


    /**
     * Plays the bounce_click animation on the given view with a DampedOscillationInterpolator
     * built from 0.1 and 10. It only affects the view's drawing, not its click state.
     */
    public void bounceClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_click);
        DampedOscillationInterpolator interpolator = new DampedOscillationInterpolator(0.1, 10);
        animation.setInterpolator(interpolator);
        v.startAnimation(animation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only delegates to the superclass. No request code is handled here.
        super.onActivityResult(requestCode,resultCode,data);
    }


    /**
     * Builds a fresh non-cancelable dialog on every call, so the back key does not close it. One
     * of the two buttons must be pressed.
     */
    public void showBuyChanceDialog() {
        View buyChanceView = getLayoutInflater().inflate(R.layout.buy_chance_dialog, null);
        TextView btnBuyChance = buyChanceView.findViewById(R.id.btn_buy_chance);
        TextView btnNotNow = buyChanceView.findViewById(R.id.btn_notnow);
        TextView txtTitle = buyChanceView.findViewById(R.id.txt_title);
        TextView txtMsg = buyChanceView.findViewById(R.id.txt_msg);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(buyChanceView);
        dialogBuilder.setCancelable(false);
        buyChanceDialog = dialogBuilder.create();
        buyChanceDialog.show();
        // The size is set after show, on the dialog's window, so the dialog wraps its content
        // instead of using the default width.
        buyChanceDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        btnBuyChance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button only closes the dialog. Nothing here adds spins, so the stored
                // available count stays unchanged.
                buyChanceDialog.dismiss();
            }
        });

        btnNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Not now" closes the dialog and then finishes the activity, leaving the wheel
                // screen.
                buyChanceDialog.dismiss();
                finish();
            }
        });
    }

    // Each prize covers a 30 degree slice, the first one starting at 15 degrees
    public String getPrizeForAngle(int angle) {
        // Scans the slices in order and returns the first label whose range contains the angle, or
        // null when none does. Example: angle 350 fails slices 0 to 10 and matches slice 11, [345,
        // 375), so "30" is returned. Angles 0 to 14 match no slice, so the result is null.
        String prizeValue = null;
        int i = 0;
        while (true) {
            int i2 = i * 2;
            // 360 / (12 * 2) is integer division and equals 15, so slice i spans [(2i+1)*15,
            // (2i+3)*15). For i = 2 that is [75, 105), returning "500".
            if (angle >= (i2 + 1) * (360 / (prizeValues.length * 2)) && angle < (i2 + 3) * (360 / (prizeValues.length * 2))) {
                try {
                    prizeValue = prizeValues[i];
                } catch (Exception e) {
                    System.out.println(d.b.a.a.a.j("HHH...").append(e.toString()).toString());
                }
            }
            i++;
            // The loop stops at the first match or after index 11, so at most twelve ranges are
            // tested and negative angles return null.
            if (prizeValue != null || i >= prizeValues.length) {
                return prizeValue;
            }
        }
    }

    /**
     * Rotates the wheel from currentDegree to targetDegree over 7 seconds. When the rotation ends,
     * the prize is resolved, the result dialog is shown and the button is re-enabled.
     */
    public void startSpinAnimation() {

        Log.e("TAG***", "spin: " + currentDegree + " Degree ***" + targetDegree);
        // RELATIVE_TO_SELF with 0.5f pivots the rotation around the centre of
        // the image.
        RotateAnimation rotateAnimation = new RotateAnimation(currentDegree, targetDegree,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(7000);
        // Fill-after keeps the image at the end angle once the animation finishes. Without it the
        // wheel would jump back to its unrotated drawing while the result dialog is open.
        rotateAnimation.setFillAfter(true);
        // The deceleration makes the wheel start fast and slow toward the end angle. Duration and
        // end angle are unaffected.
        rotateAnimation.setInterpolator(new DecelerateInterpolator());


        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation arg0) {
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationEnd(Animation arg0) {
                try {
                    // For a non-negative target, 360 − (target % 360) lies in 1..360. 360 itself,
                    // from a target that is a multiple of 360, falls in the "30" slice. A null
                    // from getPrizeForAngle makes Integer.parseInt throw NumberFormatException,
                    // which the catch turns into a prize of 1.
                    prize = Integer.parseInt(getPrizeForAngle(360 - (targetDegree % 360)));
                    Log.e("TAG", "onAnimationEndeee: " + prize);
                    // This log calls getPrizeForAngle a second time with the same angle. It has no
                    // effect on the stored prize.
                    Log.e("TAG", "onAnimationEnd: " + getPrizeForAngle(360 - (targetDegree % 360)));
                } catch (NumberFormatException e) {
                    prize = 1;
                }

                // Copied into a final local because the listener object created below needs an
                // effectively final value.
                final int prize_amount = prize;
                try {

                    LayoutInflater inflater = LayoutInflater.from(SpinnerActivity.this);
                    // The layout is inflated against the content view only for its layout
                    // parameters. attachToRoot is false, so the dialog owns the view.
                    View dialogView = inflater.inflate(R.layout.winpoints_activity, (ViewGroup) findViewById(android.R.id.content), false);


                    AlertDialog.Builder builder = new AlertDialog.Builder(SpinnerActivity.this);
                    builder.setView(dialogView);
                    final AlertDialog alertDialog = builder.create();
                    // Not cancelable, so the dialog can be closed only through
                    // ChromeOpenClickListener, which receives the activity, the amount and the
                    // dialog.
                    alertDialog.setCancelable(false);
                    alertDialog.show();

                    TextView btnOk = dialogView.findViewById(R.id.free_btnOk);
                    TextView text_title = dialogView.findViewById(R.id.free_tvTitle);
                    TextView tv_description = dialogView.findViewById(R.id.tvDescription);

                    text_title.setText("Congratulations");
                    tv_description.setText("You got " + prize_amount + " Cash!");
                    btnOk.setText("Add To Wallet");

                    btnOk.setOnClickListener(new ChromeOpenClickListener(SpinnerActivity.this, prize_amount,alertDialog));
                    winCount++;
                    int iii = winCount;


                    // commit writes synchronously and returns only after the value is stored,
                    // unlike apply. The stored value is this instance's count, not a running total
                    // across launches.
                    SharedPreferences.Editor editor2 = getSharedPreferences("reqflow", Context.MODE_PRIVATE).edit();

                    editor2.putInt("iii", iii);
                    editor2.commit();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Re-enables spinning only after the prize handling, which ensures clicks cannot
                // overlap an animation in progress.
                spinButton.setEnabled(true);
            }
        });
        // The animation runs on the wheel image, and the listener above fires onAnimationEnd once
        // when it completes.
        wheelImage.startAnimation(rotateAnimation);
    }



}
