// Replacement for WorkManager's ConstraintTrackingWorker under its shrunk member names: the lock, the
// constraints-unmet flag, the settable result future and the retry call.
package androidx.work.impl.workers;

import java.util.concurrent.CompletableFuture;

public class ConstraintTrackingWorker {
    /** lock */
    public final Object g = new Object();
    /** constraints unmet */
    public volatile boolean h_2;
    /** the worker's result */
    public final c i_2 = new c();

    /** Marks the work for a retry. */
    public void b() {
        i_2.complete("retry");
    }

    /** SettableFuture */
    public static class c extends CompletableFuture<Object> {
        /** setFuture: completes with the delegate's result. */
        public void m(d.e.c.a.a.a<?> future) {
            try {
                complete(future.get());
            } catch (Exception e) {
                completeExceptionally(e);
            }
        }
    }
}
