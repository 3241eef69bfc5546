/*
 * Logs failed login requests under the LoginError.Response tag; no screen state changes.
 */
package app.api;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.free.spinscratch.LoginActivity;

public class LoginErrorListener implements Response.ErrorListener {

    public LoginErrorListener(LoginActivity activity) {
    }

    // error callback of the request
    @Override
    public void onErrorResponse(VolleyError error) {
        // String.valueOf prints a null message as "null" instead of throwing.
        Log.e("LoginError.Response", String.valueOf(error.getMessage()));
    }
}
