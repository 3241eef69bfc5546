/*
 * Click handler for the cancel button of the number picker held in the activity's
 * selectNumberDialog field; that field must be set before the button is clicked.
 */
package app.api;

import android.view.View;

import com.free.spinscratch.Lucky_DrawActivity;

/**
 * Dismisses the select number dialog.
 */
public class NumberCancelClickListener implements View.OnClickListener {
    public final Lucky_DrawActivity activity;

    public NumberCancelClickListener(Lucky_DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectNumberDialog.dismiss();
    }
}
