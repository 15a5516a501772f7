package bb;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Static helpers that the recovered code calls under one merged name: i is kotlinx.coroutines
 * BuildersKt.launch$default, as app.crypto.internal.s0_2.i; in the ads internals, o is Dagger's
 * Preconditions.checkNotNull (java.util.Objects.requireNonNull).
 */
public final class s0_2 {
    private s0_2() {}

    @SuppressWarnings("rawtypes")
    public static Job i(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return app.crypto.internal.s0_2.i(scope, context, start, block, mask);
    }

    /** Objects.requireNonNull(reference) */
    public static <T> T o(T reference) {
        return Objects.requireNonNull(reference);
    }
}
