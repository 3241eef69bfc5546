package app.api;

import android.util.Log;

import com.free.spinscratch.RegisterationActivity;

public class RegistrationErrorListener implements d.b.b.q.a {

    public RegistrationErrorListener(RegisterationActivity activity) {
    }

    // error callback of the request
    @Override
    public void a(d.b.b.u error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
