/*
 * Dialog button callback for the lucky draw option screen that ignores which button fired,
 * dismissing the dialog before finishing so the window closes ahead of the activity.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.LuckyDrawOptionActivity;

/**
 * Dismisses the dialog and finishes the activity.
 */
public class LuckyDrawDismissListener2 implements DialogInterface.OnClickListener {
    public final LuckyDrawOptionActivity activity;

    public LuckyDrawDismissListener2(LuckyDrawOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
