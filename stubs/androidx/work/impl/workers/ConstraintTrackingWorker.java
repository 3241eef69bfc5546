// Replacement for WorkManager's ConstraintTrackingWorker (its fields are package-private in the served
// library): the lock, the constraints-unmet flag, the settable result future and the retry call.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;

public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    /** the worker's result */
    public final SettableFuture mFuture = new SettableFuture();

    /** Marks the work for a retry. */
    public void setFutureRetry() {
        // Completes with the text "retry", not WorkManager's Result.retry() object.
        mFuture.complete("retry");
    }

    public static class SettableFuture extends CompletableFuture<Object> {
        /** Completes with the delegate's result. */
        public void setFuture(ListenableFuture<?> future) {
            try {
                complete(future.get());
            } catch (Exception e) {
                completeExceptionally(e);
            }
        }
    }
}
