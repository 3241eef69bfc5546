/*
 * Logs failures of the spinner screen's requests under the Error.Response tag; a null message
 * prints as "null", and no view or spin state is changed.
 */
package app.api;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.free.spinscratch.SpinnerActivity;

/**
 * Error handler for spinner activity api requests
 */
public class SpinErrorListener implements Response.ErrorListener {

    public SpinErrorListener(SpinnerActivity spinnerActivity) {
    }

    // error callback of the request
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
