// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.d;

/** Object wrapper. */
public class b_2<T> {
    public final T a;

    public b_2(T t) {
        a = t;
    }
}
