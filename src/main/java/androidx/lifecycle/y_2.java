package androidx.lifecycle;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Static helpers that the recovered code calls under one merged name. In the data layer they are
 * androidx.room.CoroutinesRoom: i runs a write in a transaction, h a read with a cancellation
 * signal, g creates an observing Flow.
 */
public final class y_2 {
    private y_2() {}

    /** CoroutinesRoom.execute(db, true, callable, continuation) */
    public static <R> Object i(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation) */
    public static <R> Object h(RoomDatabase db, CancellationSignal cancellationSignal, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
    }

    /** CoroutinesRoom.createFlow(db, false, tableNames, callable) */
    public static <R> Flow<R> g(RoomDatabase db, String[] tableNames, Callable<R> callable) {
        return CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    /** androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), the owner's lifecycleScope */
    public static LifecycleCoroutineScope m(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
