/*
 * Closes a dialog and then finishes the splash screen behind it.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.SplashActivity;

public class SplashDismissListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
