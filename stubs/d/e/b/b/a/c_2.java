// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.a;

/** Ad listener. */
public abstract class c_2 {
    public void D() {
    }

    public void c(k loadAdError) {
    }
}
