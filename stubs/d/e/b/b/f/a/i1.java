// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

import java.util.HashSet;

/** Native request builder; d holds test device ids. */
public class i1 {
    public final HashSet<String> d = new HashSet<>();
}
