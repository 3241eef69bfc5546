// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

import android.content.Context;

/** Adapter registry. */
public class zc {
    public static zc b;

    public void a(Context context, String appId) {
    }
}
