package bb;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines.BuildersKt under the second name the recovered code launches through: i is
 * launch$default, as app.crypto.internal.s0_2.i.
 */
public final class s0_2 {
    private s0_2() {}

    @SuppressWarnings("rawtypes")
    public static Job i(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return app.crypto.internal.s0_2.i(scope, context, start, block, mask);
    }
}
