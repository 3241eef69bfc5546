// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

import android.content.Context;

/** Native loader builder factory. */
public class kt2 {
    public kt2(nt2 clientFactory, Context context, String adUnitId, dd adapterCreator) {
    }

    public p d(Context context, boolean flag) {
        return new p();
    }
}
