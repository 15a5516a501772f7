/*
 * One-argument callback that, when invoked with any value, removes its DispatchRunnable from the
 * holder's handler, so a post that has not run yet is cancelled; it returns Unit.
 */
package app.concurrent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelHandler extends Lambda implements Function1 {
    public final HandlerHolder holder;
    public final Runnable task;

    @Override
    public final Object invoke(Object obj){
        Unit unitResult;
        holder.handler.removeCallbacks(task);
        unitResult = Unit.INSTANCE;
        return unitResult;
    }

    public CancelHandler(HandlerHolder handlerHolder, DispatchRunnable runnable) {
        // Arity 1 matches the single ignored argument of invoke.
        super(1);
        this.holder = handlerHolder;
        this.task = runnable;
    }
}
