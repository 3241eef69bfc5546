package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.SplashActivity;

public class SplashDismissListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashDismissListener(SplashActivity expenseActivity) {
        activity = expenseActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
