/*
 * Dialog button handler that dismisses the dialog and finishes the spin purchase screen, so
 * pressing the button leaves that screen.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.BuySpinActivity;

public class BuySpinDismissListener implements DialogInterface.OnClickListener {
    public final BuySpinActivity activity;

    public BuySpinDismissListener(BuySpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
