// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

/** A flag with its value. */
public class v2<T> {
    public final T a;

    public v2(T value) {
        a = value;
    }
}
