// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

import d.e.b.b.a.z.b_2;

/** Native ad loaded listener wrapper. */
public class hg {
    public hg(b_2.c_2 listener) {
    }
}
