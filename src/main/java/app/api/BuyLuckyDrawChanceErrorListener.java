/*
 * Logs the message of a failed Volley request and does nothing else; String.valueOf turns a null
 * message into the text null, which Log.e accepts.
 */
package app.api;

import android.util.Log;

import com.free.spinscratch.BuyLuckyDrawChanceActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class BuyLuckyDrawChanceErrorListener implements Response.ErrorListener {

    public BuyLuckyDrawChanceErrorListener(BuyLuckyDrawChanceActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("LoginError.Response", String.valueOf(error.getMessage()));
    }
}
