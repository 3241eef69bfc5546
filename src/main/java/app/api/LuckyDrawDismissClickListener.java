/*
 * View click handler that closes the activity's chanceDialog and keeps the lucky draw screen open;
 * that dialog field must be set before a click arrives.
 */
package app.api;

import android.view.View;

import com.free.spinscratch.LuckyDrawOptionActivity;

/**
 * Dismisses the dialog.
 */
public class LuckyDrawDismissClickListener implements View.OnClickListener {
    public final LuckyDrawOptionActivity activity;

    public LuckyDrawDismissClickListener(LuckyDrawOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chanceDialog.dismiss();
    }
}
