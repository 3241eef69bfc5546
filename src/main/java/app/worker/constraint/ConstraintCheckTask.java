/*
 * Runs one decision under the worker's mLock: if mAreConstraintsUnmet is false, the worker's
 * mFuture is bound to the supplied future; otherwise the worker is told to retry through
 * setFutureRetry.
 */
package app.worker.constraint;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintCheckTask implements Runnable {
    public final ListenableFuture<?> future;
    public final ConstraintTrackingWorker worker;

    public ConstraintCheckTask(ConstraintTrackingWorker constraintTrackingWorker, ListenableFuture<?> future) {
        this.worker = constraintTrackingWorker;
        this.future = future;
    }

    @Override
    public void run() {
        // Holding mLock makes the flag check and the future update one step for any code that
        // takes the same lock.
        synchronized (this.worker.mLock) {
            if (!this.worker.mAreConstraintsUnmet) {
                this.worker.mFuture.setFuture(this.future);
            } else {
                this.worker.setFutureRetry();
            }
        }
    }
}
