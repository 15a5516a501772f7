/*
 * Runnable that resumes the stored continuation with Unit on the calling thread, passing the
 * holder as the dispatcher the resume is treated as already running on, so no further dispatch is
 * queued.
 */
package app.concurrent;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class DispatchRunnable implements Runnable {
    public final CancellableContinuation target;
    public final HandlerHolder holder;

    public DispatchRunnable(CancellableContinuationImpl target, HandlerHolder holder) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        target.resumeUndispatched(holder, unit);
    }
}
