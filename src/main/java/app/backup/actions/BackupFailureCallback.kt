package app.backup.actions

import androidx.appcompat.app.AlertDialog
import com.torvenex.recipecalculatorapp.R

/** CreateBackup failed: the progress dialog closes and the user is told. */
class BackupFailureCallback(
    private val dialog: AlertDialog,
    private val creator: BackupCreator,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        creator.showResult(R.string.backup_failed)
    }
}
