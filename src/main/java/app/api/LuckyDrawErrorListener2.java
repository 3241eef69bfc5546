package app.api;

import android.util.Log;

import com.free.spinscratch.LuckyDrawOptionActivity;

/**
 * Error handler for lucky draw option activity api requests
 */
public class LuckyDrawErrorListener2 implements d.b.b.q.a {

    public LuckyDrawErrorListener2(LuckyDrawOptionActivity activity) {
    }

    // error callback of the request
    @Override
    public void a(d.b.b.u error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
