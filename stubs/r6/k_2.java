// Stand-in for com.google.android.gms.tasks.TaskExecutors (play-services-tasks) under its R8 name: a
// is MAIN_THREAD, handed on to the TaskExecutors stand-in.
package r6;

import com.google.android.gms.tasks.TaskExecutors;

public final class k_2 {
    private k_2() {}

    public static final x_2 a = TaskExecutors.MAIN_THREAD::execute;
}
