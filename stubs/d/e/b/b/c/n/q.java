// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.c.n;

/** Argument checks. */
public class q {
    public static void i(Object reference, String msg) {
        if (reference == null) {
            throw new NullPointerException(msg);
        }
    }
}
