package app.executor;

import java.util.concurrent.Executor;

/**
 * The main-thread executor of a MainThreadExecutor (WorkManagerTaskExecutor's): it posts each
 * task to the owner's main handler.
 */
public final class Callback implements Executor {
    public final MainThreadExecutor owner;

    public Callback(MainThreadExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        owner.mainHandler.post(command);
    }
}
