// Replacement for Volley's Response under its shrunk name: the parsed answer, its cache entry and
// the two listener types.
package d.b.b;

public class q<T> {
    public final T a;
    public final d.b.b.b_2.a b;

    public q(T result, d.b.b.b_2.a cacheEntry) {
        a = result;
        b = cacheEntry;
    }

    /** Response listener. */
    public interface b_2<T> {
        void a(T response);
    }

    /** Error listener. */
    public interface a {
        void a(u error);
    }
}
