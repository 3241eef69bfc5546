/*
 * Dialog button handler that closes the dialog and then finishes the main activity; the button
 * index is never consulted, so every button wired to it exits.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.MainActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
