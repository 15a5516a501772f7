// Stand-in for a Google Mobile Ads executor (com.google.android.gms.internal.ads.j90): it runs tasks
// on the executor it wraps (a), and S submits a task and gives its future.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class j90 implements Executor, gb2 {
    private final Executor executor;

    public j90(Executor executor) {
        this.executor = executor;
    }

    public final Executor a() {
        return executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public <V> o8.a_2<V> S(Callable<V> task) {
        ListenableFutureTask<V> future = ListenableFutureTask.create(task);
        executor.execute(future);
        return new o8.a_2<>(future);
    }
}
