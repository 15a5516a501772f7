package na;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext under the name the recovered code combines contexts by. */
public final class f_2 {
    private f_2() {}

    /** CoroutineContext.DefaultImpls: a(context, other) is context.plus(other). */
    public static final class a_2 {
        private a_2() {}

        public static CoroutineContext a(CoroutineContext context, CoroutineContext other) {
            return context.plus(other);
        }
    }
}
