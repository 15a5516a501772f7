@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutines

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * kotlinx.coroutines' CompletionHandlerBase, which the served 1.9 no longer has: a node of a job's
 * list that is also the (Throwable?) -> Unit handler called when the job completes.
 */
internal abstract class CompletionHandlerBase : LockFreeLinkedListNode(), (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)
}
