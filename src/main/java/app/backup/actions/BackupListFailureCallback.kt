package app.backup.actions

import androidx.appcompat.app.AlertDialog
import com.torvenex.recipecalculatorapp.R

/** The backups on Drive could not be listed. */
class BackupListFailureCallback(
    private val restorer: BackupRestorer,
    private val progress: AlertDialog,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        progress.dismiss()
        restorer.showResult(R.string.backup_list_failed)
    }
}
