// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

/** SDK singletons: the client factory and the flag reader. */
public class pt2 {
    public static final pt2 j = new pt2();
    public final nt2 b = new nt2();
    public final d3 f = new d3();
}
