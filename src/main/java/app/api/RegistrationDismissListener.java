/*
 * Closes a dialog and then finishes the registration screen behind it.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.RegisterationActivity;

public class RegistrationDismissListener implements DialogInterface.OnClickListener {
    public final RegisterationActivity activity;

    public RegistrationDismissListener(RegisterationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
