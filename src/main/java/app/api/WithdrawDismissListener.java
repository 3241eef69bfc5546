/*
 * Closes a dialog and then finishes the withdraw screen behind it.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.WithdrawMoneyActivity;

public class WithdrawDismissListener implements DialogInterface.OnClickListener {
    public final WithdrawMoneyActivity activity;

    public WithdrawDismissListener(WithdrawMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
