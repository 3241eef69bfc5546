/*
 * Logs a failed scratch-card purchase request; String.valueOf prints null for a missing message
 * rather than passing null to Log.e.
 */
package app.api;

import android.util.Log;

import com.free.spinscratch.BuyScratchCardActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class BuyScratchCardErrorListener implements Response.ErrorListener {

    public BuyScratchCardErrorListener(BuyScratchCardActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("LoginError.Response", String.valueOf(error.getMessage()));
    }
}
