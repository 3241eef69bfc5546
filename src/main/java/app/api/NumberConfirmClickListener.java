/*
 * Runs when a picked number is confirmed, and stores the new dialog in activity.dialog, replacing
 * any earlier one, so other code on the activity can reach the dialog now on screen.
 */
package app.api;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.free.spinscratch.Lucky_DrawActivity;
import com.free.spinscratch.R;

/**
 * Closes the select number dialog and asks to submit the number or choose again.
 */
public class NumberConfirmClickListener implements View.OnClickListener {
    public final Lucky_DrawActivity activity;
    public final String number;

    public NumberConfirmClickListener(Lucky_DrawActivity activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        activity.selectNumberDialog.dismiss();
        View dialogView = activity.getLayoutInflater().inflate(R.layout.confirm_number, null);
        ((TextView) dialogView.findViewById(R.id.txt_Number)).setText(number);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        // Not cancelable, so back and outside taps do nothing and only the two buttons wired below
        // act.
        builder.setCancelable(false);
        activity.dialog = builder.create();
        activity.dialog.show();
        // The listeners are attached after show; the inflated view is the dialog's content, so its
        // buttons are found on dialogView.
        dialogView.findViewById(R.id.btn_submit).setOnClickListener(new LuckyNumberSubmitListener(activity, number));
        dialogView.findViewById(R.id.btn_retry).setOnClickListener(new LuckyNumberRetryListener(activity));
    }
}
