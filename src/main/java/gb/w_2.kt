@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * kotlinx.coroutines' ThreadContextKt under its R8 name: c is updateThreadContext, a
 * restoreThreadContext and a_5 NO_THREAD_ELEMENTS.
 */
object w_2 {
    @JvmField
    val a_5: Any = NO_THREAD_ELEMENTS

    fun c(context: CoroutineContext, countOrElement: Any?): Any? = updateThreadContext(context, countOrElement)

    fun a(context: CoroutineContext, oldState: Any?) = restoreThreadContext(context, oldState)
}
