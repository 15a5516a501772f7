package app.backup.actions

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The chooser's cancel button: the chooser closes and nothing is restored. */
class DialogCancelListener(private val builder: AlertDialog.Builder) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
