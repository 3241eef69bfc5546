// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.c;

import android.util.Log;

/** SDK log. */
public class k {
    public static void h2(String msg) {
        Log.i("Ads", msg);
    }

    public static void m2(String msg, Throwable e) {
        Log.e("Ads", msg, e);
    }

    public static void w2(String msg, Throwable e) {
        Log.w("Ads", msg, e);
    }
}
