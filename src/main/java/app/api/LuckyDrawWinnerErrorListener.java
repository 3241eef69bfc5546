/*
 * Logs a failed winner-list request; String.valueOf keeps a null message from reaching Log.e as
 * null.
 */
package app.api;

import android.util.Log;

import com.free.spinscratch.LuckyDrawWinnerActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LuckyDrawWinnerErrorListener implements Response.ErrorListener {

    public LuckyDrawWinnerErrorListener(LuckyDrawWinnerActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("LoginError.Response", String.valueOf(error.getMessage()));
    }
}
