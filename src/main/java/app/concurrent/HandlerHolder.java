package app.concurrent;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The handler-backed dispatcher that CancelHandler and DispatchRunnable work for
 * (kotlinx.coroutines.android's HandlerContext, internal there): it runs each block on its handler.
 */
public final class HandlerHolder extends CoroutineDispatcher {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
