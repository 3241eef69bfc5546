package app.api;

import android.util.Log;

import com.free.spinscratch.SpinnerActivity;

/**
 * Error handler for spinner activity api requests
 */
public class SpinErrorListener implements d.b.b.q.a {

    public SpinErrorListener(SpinnerActivity spinnerActivity) {
    }

    // error callback of the request
    @Override
    public void a(d.b.b.u error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
