// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

import android.content.Context;

/** Request mapper: maps a request for the loader; loads nothing. */
public class ss2 {
    public static final ss2 a = new ss2();

    public void a(Context context, j1 adRequest) {
    }
}
