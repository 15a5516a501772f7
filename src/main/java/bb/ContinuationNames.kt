@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package bb

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.MODE_CANCELLABLE_REUSABLE
import kotlinx.coroutines.internal.DispatchedContinuation

/** kotlinx.coroutines' CancellableContinuationImpl under its R8 name. */
typealias h_2<T> = CancellableContinuationImpl<T>

/** A CancellableContinuationImpl of the delegate, in the resume mode. */
internal fun <T> h_2(mode: Int, delegate: Continuation<T>): h_2<T> = CancellableContinuationImpl(delegate, mode)

/** getContinuationCancellationCause: the cause to cancel with when the parent job is cancelled. */
internal fun h_2<*>.s(parent: Job): Throwable = getContinuationCancellationCause(parent)

/** Whether the continuation can be reused: reusable mode, with a reusable dispatched delegate. */
internal fun h_2<*>.y(): Boolean =
    resumeMode == MODE_CANCELLABLE_REUSABLE && (delegate as DispatchedContinuation<*>).isReusable()

/** The delegate the continuation resumes. */
internal val <T> h_2<T>.w: Continuation<T> get() = delegate

/** cancel: cancels the continuation with the cause. */
internal fun h_2<*>.p(cause: Throwable?): Boolean = cancel(cause)

/** detachChild: stops listening to the parent job. */
internal fun h_2<*>.q() = detachChild()

/** The updater of a CancellableContinuationImpl's state (private in the library). */
@Suppress("UNCHECKED_CAST")
val continuationState: AtomicReferenceFieldUpdater<Any, Any?> =
    CancellableContinuationImpl::class.java.getDeclaredField("_state\$volatile\$FU")
        .apply { isAccessible = true }.get(null) as AtomicReferenceFieldUpdater<Any, Any?>

/** The updater of a CancellableContinuationImpl's decision and index (private in the library). */
@Suppress("UNCHECKED_CAST")
val continuationDecision: AtomicIntegerFieldUpdater<Any> =
    CancellableContinuationImpl::class.java.getDeclaredField("_decisionAndIndex\$volatile\$FU")
        .apply { isAccessible = true }.get(null) as AtomicIntegerFieldUpdater<Any>

/** The updater of a DispatchedContinuation's reusable continuation slot (private in the library). */
@Suppress("UNCHECKED_CAST")
val reusableContinuation: AtomicReferenceFieldUpdater<Any, Any?> =
    DispatchedContinuation::class.java.getDeclaredField("_reusableCancellableContinuation\$volatile\$FU")
        .apply { isAccessible = true }.get(null) as AtomicReferenceFieldUpdater<Any, Any?>
