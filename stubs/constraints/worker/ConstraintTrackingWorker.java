// Stand-in for work-runtime's ConstraintTrackingWorker as FutureCompleter reads it: its lock,
// whether its constraints are unmet and the future of its result (all private in the served 2.9.1).
package constraints.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
}
