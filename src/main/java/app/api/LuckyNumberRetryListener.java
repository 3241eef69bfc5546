/*
 * Handles the retry choice after a lucky-number pick: closes the activity's dialog and resets the
 * selection so the user picks again.
 */
package app.api;

import android.view.View;
import android.widget.Toast;

import com.free.spinscratch.Lucky_DrawActivity;

public class LuckyNumberRetryListener implements View.OnClickListener {
    public final Lucky_DrawActivity activity;

    public LuckyNumberRetryListener(Lucky_DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();

        // Redraws every item of the number grid and shows 00 until a new number is picked.
        activity.adapter.notifyDataSetChanged();
        activity.selectedNumberView.setText("00");
        Toast.makeText(activity, "Select Your Lucky Number again!!!", Toast.LENGTH_LONG).show();
    }
}
