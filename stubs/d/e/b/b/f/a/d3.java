// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

import android.content.Context;

/** SDK flags. */
public class d3 {
    public static final v2<Boolean> Y2 = new v2<>(Boolean.TRUE);

    public static void a(Context context) {
    }

    public <T> T a(v2<T> flag) {
        return flag.a;
    }
}
