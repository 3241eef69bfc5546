/*
 * Dialog button callback for the spin option screen that ignores which button fired, dismissing
 * the dialog before finishing so the window closes ahead of the activity.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.SpinOptionActivity;

/**
 * Dismisses the dialog and finishes the activity.
 */
public class SpinOptionDismissListener implements DialogInterface.OnClickListener {
    public final SpinOptionActivity activity;

    public SpinOptionDismissListener(SpinOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
