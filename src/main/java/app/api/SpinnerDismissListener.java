/*
 * Dialog button callback for the spinner screen; the button index is ignored, so any button wired
 * to it dismisses the dialog and then ends the activity.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.SpinnerActivity;

/**
 * Dismisses the dialog and finishes the activity.
 */
public class SpinnerDismissListener implements DialogInterface.OnClickListener {
    public final SpinnerActivity activity;

    public SpinnerDismissListener(SpinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
