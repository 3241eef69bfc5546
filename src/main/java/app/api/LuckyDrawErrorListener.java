package app.api;

import android.util.Log;

import com.free.spinscratch.Lucky_DrawActivity;

/**
 * Error handler for the chosen number request
 */
public class LuckyDrawErrorListener implements d.b.b.q.a {

    public LuckyDrawErrorListener(Lucky_DrawActivity activity) {
    }

    // error callback of the request
    @Override
    public void a(d.b.b.u error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
