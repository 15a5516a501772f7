/*
 * Runs one of two deferred actions chosen by an integer code. Code 0 completes a
 * constraint-tracking worker's settable future under the worker's lock: with a retry result when
 * constraints are flagged as unmet, otherwise by chaining it to an inner future. Any other code
 * passes a result value to the handler stored as the key of a map entry. Callers must pack the
 * matching object types into first and second, or the casts throw ClassCastException.
 */
package constraints.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import events.ResultHandler;
import events.ResultValue;

public final class FutureCompleter implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public FutureCompleter(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            // Though listed first, default only runs for codes other than 0, since the order of
            // labels in a switch does not affect matching.
            default:
                {
                    Map.Entry entry = (Map.Entry) first;
                    ResultValue value = (ResultValue) second;
                    ((ResultHandler) entry.getKey()).handle(value);
                    return;
                }
            case 0:
                {
                    ConstraintTrackingWorker worker = (ConstraintTrackingWorker) first;
                    ListenableFuture innerFuture = (ListenableFuture) second;
                    // Holding worker.lock makes the check of areConstraintsUnmet and the
                    // completion of the future one step for anything else that locks the same
                    // object.
                    synchronized (worker.lock) {
                        if (worker.areConstraintsUnmet) {
                            SettableFuture<ListenableWorker.Result> future = worker.future;
                            // the tag is read here but its value is not used
                            String tag = LogTags.TAG;
                            future.set(new ListenableWorker.Result.Retry());
                        } else {
                            // setFuture makes the worker's future complete with whatever result,
                            // failure or cancellation the inner future ends with.
                            worker.future.setFuture(innerFuture);
                        }
                    }
                    return;
                }
        }
    }
}
