package app.api;

import android.util.Log;

import com.free.spinscratch.MainActivity;

public class MainErrorListener2 implements d.b.b.q.a {

    public MainErrorListener2(MainActivity activity) {
    }

    // error callback of the request
    @Override
    public void a(d.b.b.u error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
