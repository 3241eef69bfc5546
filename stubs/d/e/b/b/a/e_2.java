// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.a;

/** Ad request. */
public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
