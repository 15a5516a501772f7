// Stand-in for Firebase Crashlytics' Utils (not served here) under its R8 name: a is the executor
// service its task continuations run on.
package y8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k0_2 {
    private k0_2() {}

    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
