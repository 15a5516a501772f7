/*
 * Lists previous backup files on Google Drive and reports them through callbacks. The extension
 * runs the Drive query on the IO dispatcher and switches back to Main for both callbacks, so
 * callers never touch the network thread. QueryPreviousBackups wraps that call as a suspend
 * function taking a scope.
 */
package app.drive

import android.util.Log
import com.google.api.services.drive.model.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun DriveBackupRepository.queryPreviousBackupFiles(
        onSuccess: (List<File>) -> Unit,
        onFailure: (String?) -> Unit
    ) {
    // A fresh scope not tied to any lifecycle; callers get no Job, so they cannot cancel or await
    // the query.
    CoroutineScope(Dispatchers.Main).launch {
        withContext(Dispatchers.IO){
            try {
                val previousBackups = ArrayList<File>();
                val fileList = driveService.queryFilteredFiles();
                fileList.files.forEach{
                    previousBackups.add(it);
                }
                withContext(Dispatchers.Main){
                    // onSuccess runs inside the try, so an exception it throws also reaches
                    // onFailure.
                    onSuccess(previousBackups)
                }
            }catch (ex: Exception){

                withContext(Dispatchers.Main) {
                    // The message may be null, hence the nullable callback parameter.
                    onFailure(ex.message)
                }
                // logged only after the failure callback has run
                Log.d("TAG", "queryPreviousBackupFiles fail: ")
            }
        }
    }
}

/**
 * The form RestoreClickListener launches queryPreviousBackupFiles in: the launch only starts the
 * query, whose callbacks run on Main.
 */
class QueryPreviousBackups(
    private val backupManager: DriveBackupRepository,
    private val onSuccess: (List<File>) -> Unit,
    private val onFailure: (String?) -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and this returns once the query is launched rather than when it
     * finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        backupManager.queryPreviousBackupFiles(onSuccess, onFailure)
    }
}
