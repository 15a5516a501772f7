package app.backup.actions

import androidx.appcompat.app.AlertDialog
import com.google.api.services.drive.model.File
import com.torvenex.recipecalculatorapp.R

/**
 * The backups on Drive are listed: the chooser shows their names, and the one picked is restored
 * under the progress dialog.
 */
class BackupListSuccessCallback(
    private val progress: AlertDialog,
    private val restorer: BackupRestorer,
    private val chooser: AlertDialog.Builder,
) : (List<File>) -> Unit {
    override fun invoke(files: List<File>) {
        if (files.isEmpty()) {
            restorer.showResult(R.string.no_backups)
            return
        }
        chooser.setItems(files.map { it.name }.toTypedArray()) { _, which ->
            restorer.restore(files[which], progress)
        }
        chooser.show()
    }
}
