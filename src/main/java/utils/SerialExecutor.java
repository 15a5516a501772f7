package utils;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

/**
 * WorkManager's SerialExecutorImpl under the name MainThreadExecutor uses: it runs the tasks
 * given to it one after another on the wrapped executor.
 */
public class SerialExecutor extends SerialExecutorImpl {
    public SerialExecutor(Executor executor) {
        super(executor);
    }
}
