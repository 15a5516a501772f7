// Stand-in for com.google.android.gms.tasks.Tasks (play-services-tasks, not served here): completed
// tasks for the Sign-In stand-in.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(null, exception);
    }
}
