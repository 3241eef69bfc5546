package app.api;

import android.util.Log;

import com.free.spinscratch.SplashActivity;

import d.b.b.q;
import d.b.b.u;

public class SplashErrorListener implements q.a {

    public SplashErrorListener(SplashActivity expenseActivity) {
    }

    @Override
    public void a(u error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
