package app.api;

import android.util.Log;

import com.free.spinscratch.LoginActivity;

public class LoginErrorListener implements d.b.b.q.a {

    public LoginErrorListener(LoginActivity activity) {
    }

    // error callback of the request
    @Override
    public void a(d.b.b.u error) {
        Log.e("LoginError.Response", String.valueOf(error.getMessage()));
    }
}
