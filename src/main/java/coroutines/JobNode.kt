/*
 * Base for completion-handler nodes of a kotlinx JobSupport; the suppressions give access to its
 * internal types. Each node acts as an active Incomplete state with no NodeList, and disposing it
 * removes it from its job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package coroutines

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList
import kotlinx.coroutines.hexAddress

internal abstract class JobNode : CompletionHandlerBase(), DisposableHandle, Incomplete {

  /**
   * Must be assigned before dispose or toString, or the lateinit read throws.
   */
  lateinit var job: JobSupport

  final override val list: NodeList? get() = null

  final override fun dispose() {
    job.removeNode(this)
  }

  final override fun toString(): String =
    "${javaClass.simpleName}@$hexAddress[job@${job.hexAddress}]"

  final override val isActive: Boolean get() = true
}
