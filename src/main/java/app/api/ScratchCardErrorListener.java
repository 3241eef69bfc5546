/*
 * Logs a failed scratch request; String.valueOf turns a null message into the text null for Log.e.
 */
package app.api;

import android.util.Log;

import com.free.spinscratch.ScratchCardActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ScratchCardErrorListener implements Response.ErrorListener {
    public ScratchCardErrorListener(ScratchCardActivity activity) {
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
