/*
 * Volley error callback that only writes the error's message to the log, so the user sees nothing
 * when the number request fails.
 */
package app.api;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.free.spinscratch.Lucky_DrawActivity;

/**
 * Error handler for the chosen number request
 */
public class LuckyDrawErrorListener implements Response.ErrorListener {

    /**
     * The activity argument is unused.
     */
    public LuckyDrawErrorListener(Lucky_DrawActivity activity) {
    }

    // error callback of the request
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
