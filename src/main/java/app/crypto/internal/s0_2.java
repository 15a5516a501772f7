package app.crypto.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines.BuildersKt under the name the recovered code launches through: i is
 * launch$default (scope, context, start, block, default mask); the start argument is always the
 * default one.
 */
public final class s0_2 {
    private s0_2() {}

    /** launch$default: bit 1 of mask leaves context empty */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job i(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
