/*
 * Volley error callback for requests made from the spin purchase screen; it only writes the
 * error's message to the log.
 */
package app.api;

import android.util.Log;

import com.free.spinscratch.BuySpinActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class BuySpinErrorListener implements Response.ErrorListener {

    /**
     * The activity is accepted but not kept.
     */
    public BuySpinErrorListener(BuySpinActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("LoginError.Response", String.valueOf(error.getMessage()));
    }
}
