package backup

import app.drive.CreateBackupOnWork
import app.drive.DriveBackupRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The backup BackupWorker runs: CreateBackupOnWork on the worker's Drive repository. It returns once
 * the upload has ended, and throws when the backup failed.
 */
class BackupCoroutine(
    private val repository: DriveBackupRepository,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CreateBackupOnWork(repository).run()
    }
}
