package app.backup.actions

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.drive.DriveBackupRepository
import app.drive.RestoreBackupJob
import com.google.api.services.drive.model.File
import com.torvenex.recipecalculatorapp.R
import kotlinx.coroutines.launch

/**
 * Restore from the Drive settings: the chosen backup file replaces the database while the progress
 * dialog shows, then the user is told how it ended.
 */
class BackupRestorer(val context: Context, val repository: DriveBackupRepository?) {

    fun restore(file: File, progress: AlertDialog) {
        val repository = repository ?: return
        progress.show()
        repository.scope.launch {
            RestoreBackupJob(
                file,
                repository,
                onSuccess = {
                    progress.dismiss()
                    showResult(R.string.backup_restored)
                },
                onError = {
                    progress.dismiss()
                    showResult(R.string.backup_restore_failed)
                },
            ).restore()
        }
    }

    fun showResult(message: Int) {
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
    }
}
