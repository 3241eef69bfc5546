/*
 * Dialog button callback for the login screen that ignores which button fired, so every button
 * wired to it closes the dialog and ends the screen.
 */
package app.api;

import android.content.DialogInterface;

import com.free.spinscratch.LoginActivity;

/**
 * Dismisses the dialog and finishes the activity.
 */
public class LoginDismissListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;

    public LoginDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
