package app.backup.actions

import android.content.Context
import android.widget.Toast
import app.drive.DriveBackupRepository

/**
 * Backup now from the Drive settings: BackupClickListener runs CreateBackup on the repository, and
 * its callbacks tell the user here how it ended.
 */
class BackupCreator(val context: Context, val repository: DriveBackupRepository?) {

    fun showResult(message: Int) {
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
    }
}
