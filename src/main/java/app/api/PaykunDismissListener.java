/*
 * Dialog button callback that closes the dialog and then finishes the web activity it holds; the
 * button index is ignored, so any button wired to it leaves that screen.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.PaykunWebActivity;

/**
 * Dismisses the dialog and finishes the activity.
 */
public class PaykunDismissListener implements DialogInterface.OnClickListener {
    public final PaykunWebActivity activity;

    public PaykunDismissListener(PaykunWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
