/*
 * Handles a click by launching a custom-tab browser intent for a fixed page. If the device then
 * reports an active connection, it posts an AddSpinPointRequest for the stored point count. That
 * request goes to the addSpinPoint endpoint under the splash activity's base URL, with spin
 * response and error listeners tied to the spinner activity. Otherwise it shows a connection
 * toast, and the dialog is dismissed in both cases.
 */
package app.api;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.free.spinscratch.SpinnerActivity;
import com.free.spinscratch.SplashActivity;

import app.util.AppHelper;

/**
 * Opens the page in Chrome and, when online, sends the add spin point request.
 */
public class ChromeOpenClickListener implements View.OnClickListener {
    public final SpinnerActivity spinnerActivity;
    public final int points;
    public final AlertDialog dialog;

    public ChromeOpenClickListener(SpinnerActivity activity, int points,
                                   AlertDialog dialog) {
        spinnerActivity = activity;
        this.points = points;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        CustomTabsIntent intentHolder = AppHelper.newBrowserIntent();
        intentHolder.intent.setPackage("com.android.chrome");
        intentHolder.intent.setData(Uri.parse("https://854.win.qureka.com"));

        // Request code 1001 tags this launch for the spinner activity's result callback; the point
        // request below is queued at once, without waiting for that result.
        spinnerActivity.startActivityForResult(intentHolder.intent, 1001);

        NetworkInfo activeNetworkInfo = ((ConnectivityManager) spinnerActivity
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null network info means there is no active network, which counts as offline.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

        if (isConnected) {
            RequestQueue requestQueue = Volley.newRequestQueue(spinnerActivity);
            String url = d.b.a.a.a.f(new StringBuilder(), SplashActivity.baseUrl, "addSpinPoint");
            requestQueue.add(new AddSpinPointRequest(spinnerActivity, Request.Method.POST, url,
                    new SpinPointResponseListener(spinnerActivity), new SpinErrorListener(spinnerActivity), points));
        } else {
            Toast.makeText(spinnerActivity, "Please Check your Internet Connection", Toast.LENGTH_LONG).show();
        }
        // This runs after either branch, so the dialog closes whether or not the request was
        // queued.
        dialog.dismiss();
    }
}
