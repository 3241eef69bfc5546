/*
 * View click counterpart of the dialog callback: it dismisses the activity's chanceDialog first
 * and then finishes the lucky draw option screen, so the dialog never outlives it.
 */
package app.api;

import android.view.View;

import com.free.spinscratch.LuckyDrawOptionActivity;

/**
 * Dismisses the dialog and finishes the activity.
 */
public class LuckyDrawFinishClickListener implements View.OnClickListener {
    public final LuckyDrawOptionActivity activity;

    public LuckyDrawFinishClickListener(LuckyDrawOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chanceDialog.dismiss();
        activity.finish();
    }
}
