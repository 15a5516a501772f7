package app.ui.fragments

import kotlinx.coroutines.CoroutineScope

/** A backup step launched as a coroutine block: invoking it runs invokeSuspend. */
interface BackupExporter : suspend (CoroutineScope) -> Unit {
    suspend fun invokeSuspend()

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
}
