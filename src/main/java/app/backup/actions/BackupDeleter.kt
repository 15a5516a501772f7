package app.backup.actions

import android.content.Context
import android.widget.Toast
import app.drive.DriveBackupRepository
import com.torvenex.recipecalculatorapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delete from the Drive settings: every file of the app's Drive folder goes, backups and
 * placeholders of unfinished ones alike, then the user is told how it ended. Without a repository
 * (no Drive access yet) nothing happens.
 */
class BackupDeleter(val context: Context, val repository: DriveBackupRepository?) {

    fun delete() {
        val repository = repository ?: return
        repository.scope.launch {
            val message = try {
                repository.driveService.queryFilesToDelete().files.forEach {
                    repository.driveService.deleteFile(it.id)
                }
                R.string.backups_deleted
            } catch (e: Exception) {
                R.string.backups_delete_failed
            }
            withContext(Dispatchers.Main) {
                Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
