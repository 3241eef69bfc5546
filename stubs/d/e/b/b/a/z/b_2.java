// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.a.z;

/** Native ad. */
public class b_2 {
    /** Native ad loaded listener. */
    public interface c_2 {
    }
}
