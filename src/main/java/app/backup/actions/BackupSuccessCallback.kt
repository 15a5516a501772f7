package app.backup.actions

import androidx.appcompat.app.AlertDialog
import com.torvenex.recipecalculatorapp.R

/** CreateBackup has uploaded the backup (its JSON is passed in): the progress dialog closes. */
class BackupSuccessCallback(
    private val dialog: AlertDialog,
    private val creator: BackupCreator,
) : (String) -> Unit {
    override fun invoke(json: String) {
        dialog.dismiss()
        creator.showResult(R.string.backup_created)
    }
}
