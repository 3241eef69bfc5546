/*
 * Logs a failed version check; String.valueOf turns a null message into the text null before it
 * reaches Log.e.
 */
package app.api;

import android.util.Log;

import com.free.spinscratch.SplashActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SplashErrorListener implements Response.ErrorListener {

    public SplashErrorListener(SplashActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
