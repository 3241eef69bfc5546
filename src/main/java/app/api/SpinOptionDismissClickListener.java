/*
 * View click handler that closes the activity's buyChanceDialog and keeps the spin option screen
 * open; the dialog field must already be set.
 */
package app.api;

import android.view.View;

import com.free.spinscratch.SpinOptionActivity;

/**
 * Dismisses the dialog.
 */
public class SpinOptionDismissClickListener implements View.OnClickListener {
    public final SpinOptionActivity activity;

    public SpinOptionDismissClickListener(SpinOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.buyChanceDialog.dismiss();
    }
}
