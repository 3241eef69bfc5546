/*
 * Dialog button handler that dismisses the dialog and then finishes the scratch card purchase
 * screen it holds, so pressing the button leaves that screen.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.BuyScratchCardActivity;

public class BuyScratchCardDismissListener implements DialogInterface.OnClickListener {
    public final BuyScratchCardActivity activity;

    public BuyScratchCardDismissListener(BuyScratchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
