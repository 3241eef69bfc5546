/*
 * Launches a browser on a fixed page when a dialog button is tapped, then closes that dialog.
 */
package app.api;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppHelper;

import com.free.spinscratch.ScratchCardActivity;

public class OpenWebsiteClickListener implements View.OnClickListener {
    public final ScratchCardActivity activity;
    public final AlertDialog dialog;

    public OpenWebsiteClickListener(ScratchCardActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Open the page in Chrome
        Intent myIntent = AppHelper.newBrowserIntent().intent;
        // Pinning the package means the launch needs that app installed; without it
        // startActivityForResult throws ActivityNotFoundException.
        myIntent.setPackage("com.android.chrome");

        String url = "https://854.win.qureka.com";
        myIntent.setData(Uri.parse(url));

        // Request code 1001 comes back in the activity's onActivityResult; the dialog is dismissed
        // only after the launch call returns.
        activity.startActivityForResult(myIntent,1001);
        dialog.dismiss();
    }
}
