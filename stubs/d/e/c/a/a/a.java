// Replacement for Guava's ListenableFuture under its shrunk name.
package d.e.c.a.a;

import java.util.concurrent.Future;

public interface a<V> extends Future<V> {
    void addListener(Runnable listener, java.util.concurrent.Executor executor);
}
