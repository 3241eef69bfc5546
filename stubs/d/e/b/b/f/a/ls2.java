// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

import d.e.b.b.a.c_2;

/** Ad listener wrapper. */
public class ls2 {
    public ls2(c_2 listener) {
    }
}
