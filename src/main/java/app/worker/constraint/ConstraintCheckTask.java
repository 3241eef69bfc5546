package app.worker.constraint;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintCheckTask implements Runnable {
    public final d.e.c.a.a.a future;
    public final ConstraintTrackingWorker worker;

    public ConstraintCheckTask(ConstraintTrackingWorker constraintTrackingWorker, d.e.c.a.a.a future) {
        this.worker = constraintTrackingWorker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (this.worker.g) {
            if (!this.worker.h_2) {
                this.worker.i_2.m(this.future);
            } else {
                this.worker.b();
            }
        }
    }
}
