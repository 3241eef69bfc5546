// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

/** Loader client. */
public class x1 {
    public x1(y1 loader) {
    }
}
