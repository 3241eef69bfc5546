/*
 * Logs failed registration requests under the Error.Response tag; the registration screen is left
 * as it was, and the user sees no message.
 */
package app.api;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.free.spinscratch.RegisterationActivity;

public class RegistrationErrorListener implements Response.ErrorListener {

    public RegistrationErrorListener(RegisterationActivity activity) {
    }

    // error callback of the request
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
