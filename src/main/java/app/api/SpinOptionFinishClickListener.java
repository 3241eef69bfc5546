/*
 * View click counterpart of the dialog callback: it dismisses the activity's buyChanceDialog, then
 * finishes the spin option screen, so the dialog never outlives it.
 */
package app.api;

import android.view.View;

import com.free.spinscratch.SpinOptionActivity;

/**
 * Dismisses the dialog and finishes the activity.
 */
public class SpinOptionFinishClickListener implements View.OnClickListener {
    public final SpinOptionActivity activity;

    public SpinOptionFinishClickListener(SpinOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.buyChanceDialog.dismiss();
        activity.finish();
    }
}
