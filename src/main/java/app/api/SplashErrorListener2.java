/*
 * Handles a failed splash request by cancelling the progress dialog and showing the error message
 * in a short toast.
 */
package app.api;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.free.spinscratch.SplashActivity;

public class SplashErrorListener2 implements Response.ErrorListener {
    public final SplashActivity activity;
    public final ProgressDialog dialog;

    public SplashErrorListener2(SplashActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.cancel();
        // The application context is used for the toast; the text can be null for errors that
        // carry no message.
        Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
