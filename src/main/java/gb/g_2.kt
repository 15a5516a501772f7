@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package gb

/** kotlinx.coroutines' DispatchedContinuation under its R8 name. */
typealias g_2<T> = kotlinx.coroutines.internal.DispatchedContinuation<T>
