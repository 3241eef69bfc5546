/*
 * Closes a dialog and then finishes the winner screen behind it, so the button leaves that screen
 * entirely.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.LuckyDrawWinnerActivity;

public class LuckyDrawWinnerDismissListener implements DialogInterface.OnClickListener {
    public final LuckyDrawWinnerActivity activity;

    public LuckyDrawWinnerDismissListener(LuckyDrawWinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
