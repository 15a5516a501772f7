@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package bb

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletedContinuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DispatchedContinuation

/** kotlinx.coroutines' DispatchedTask under its R8 name. */
typealias i0_2<T> = DispatchedTask<T>

/** takeState: the state the task resumes with. */
internal fun i0_2<*>.k(): Any? = takeState()

/** getExceptionalResult: the exception of the state, or null. */
internal fun i0_2<*>.c(state: Any?): Throwable? = getExceptionalResult(state)

/** getSuccessfulResult: the value of the state. */
internal fun i0_2<*>.d(state: Any?): Any? = getSuccessfulResult<Any?>(state)

/** The continuation a DispatchedContinuation resumes. */
internal val <T> DispatchedContinuation<T>.x: Continuation<T> get() = continuation

/** The thread context elements (or their count) of a DispatchedContinuation. */
internal val DispatchedContinuation<*>.z: Any get() = countOrElement

/** kotlinx.coroutines' CompletedContinuation under its R8 name. */
typealias n_2<R> = CompletedContinuation<R>

/** The token of an idempotent resume, or null. */
internal val n_2<*>.d: Any? get() = idempotentResume

/** clearThreadContext: whether the thread context was set here and is now cleared. */
internal fun UndispatchedCoroutine<*>.l0(): Boolean = clearThreadContext()
