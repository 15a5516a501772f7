@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bb

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Active
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.updateUndispatchedCompletion

/** kotlinx.coroutines' CoroutineContextKt under its R8 name: c is updateUndispatchedCompletion. */
internal object t_2 {
    fun c(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine<*>? =
        continuation.updateUndispatchedCompletion(context, oldValue)
}

/** kotlinx.coroutines' continuation states under their R8 name: q is Active. */
internal object b_2 {
    val q: Any = Active
}
