/*
 * Button handler that dismisses the scratch screen's current dialog and then finishes that screen;
 * activity.dialog must be set before a click.
 */
package app.api;

import android.view.View;

import com.free.spinscratch.ScratchCardActivity;

public class ScratchCardCloseListener implements View.OnClickListener {
    public final ScratchCardActivity activity;

    public ScratchCardCloseListener(ScratchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        activity.finish();
    }
}
