package app.backup.actions

import android.content.DialogInterface

/** The yes button of the delete confirmation. */
class DeleteConfirmListener(private val deleter: BackupDeleter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        deleter.delete()
    }
}
