/*
 * Logs failures of the lucky draw option requests under the Error.Response tag and changes nothing
 * on screen, so the views keep their previous values.
 */
package app.api;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.free.spinscratch.LuckyDrawOptionActivity;

/**
 * Error handler for lucky draw option activity api requests
 */
public class LuckyDrawErrorListener2 implements Response.ErrorListener {

    public LuckyDrawErrorListener2(LuckyDrawOptionActivity activity) {
    }

    // error callback of the request
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
