/*
 * Wraps the given ExecutorService in a SerialExecutor and forwards every execute call to it; it
 * also holds a Handler bound to the main looper and a Callback built with this instance.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import utils.SerialExecutor;

public final class MainThreadExecutor implements TaskExecutor {
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public final SerialExecutor executor;
  public final Callback callback = new Callback(this);

  // Hands the task to the serial background executor.
  @Override
  public final void execute(Runnable command) {
    executor.execute(command);
  }

  public MainThreadExecutor(ExecutorService executorService) {
    executor = new SerialExecutor(executorService);
  }
}
