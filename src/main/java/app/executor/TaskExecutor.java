package app.executor;

import java.util.concurrent.Executor;

/**
 * WorkManager's task executor (androidx.work.impl.utils.taskexecutor.TaskExecutor) in the form
 * MainThreadExecutor implements: it runs the tasks handed to it.
 */
public interface TaskExecutor extends Executor {
}
