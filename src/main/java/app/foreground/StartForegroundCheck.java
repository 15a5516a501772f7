package app.foreground;

import androidx.work.impl.model.WorkSpecKt;

import model.WorkRecord;

// Starts tracking a running work record once it turns out to need tracking.
public final class StartForegroundCheck implements Runnable {
    /**
     * Lookup, check and the three updates all act on this dispatcher; only the id is carried, so
     * the record is read when the task runs, not when it is queued.
     */
    public final androidx.work.impl.foreground.a_2 dispatcher;
    public final String workSpecId;

    public StartForegroundCheck(androidx.work.impl.foreground.a_2 dispatcher, String workSpecId) {
        this.dispatcher = dispatcher;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkRecord workRecord = dispatcher.q.f.c(workSpecId);
        // A missing record or one that does not need tracking is skipped silently, with nothing
        // added.
        if (workRecord != null && workRecord.needsTracking()) {
            // All three updates sit in one block on the same monitor, so code locking it never
            // sees them half done.
            synchronized (dispatcher.v) {
                dispatcher.y.put(WorkSpecKt.generationalId(workRecord.spec), workRecord);
                dispatcher.z.add(workRecord);
                dispatcher.A.d(dispatcher.z);
            }
        }
    }
}
