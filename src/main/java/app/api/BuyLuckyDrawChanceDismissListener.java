/*
 * Closes a dialog and then finishes the purchase screen it was shown over, so the button leaves
 * that screen instead of returning to it.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.BuyLuckyDrawChanceActivity;

public class BuyLuckyDrawChanceDismissListener implements DialogInterface.OnClickListener {
    public final BuyLuckyDrawChanceActivity activity;

    public BuyLuckyDrawChanceDismissListener(BuyLuckyDrawChanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
