@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package bb

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobNode

/**
 * kotlinx.coroutines' JobCancellingNode under its R8 name: a node of a job that is told (q) once
 * the job starts cancelling; r() is the job and h the handler's (Any?) -> Any form.
 */
abstract class e1_2 : JobNode() {
    override val onCancelling: Boolean get() = true

    abstract fun q(e: Throwable?)

    override fun invoke(cause: Throwable?) = q(cause)

    fun r(): Job = job

    abstract fun h(o: Any?): Any
}
