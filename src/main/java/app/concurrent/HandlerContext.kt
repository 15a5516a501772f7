package app.concurrent

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

/** kotlinx.coroutines.android's HandlerDispatcher, under the name MainHandlerFactory uses. */
typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher

/**
 * kotlinx.coroutines.android's HandlerContext (internal there): the dispatcher that runs blocks
 * on the given handler, from the public asCoroutineDispatcher.
 */
@Suppress("FunctionName")
fun HandlerContext(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
