/*
 * Confirming the delete-list dialog passes the fragment and the chosen list to
 * deleteListCoroutine, whatever button index arrives.
 */
package app.ui.fragments

import android.content.DialogInterface
import app.data.ListItem

/** The confirm button of BaseFragment's delete-list dialog. */
class DeleteListClickListener(private val fragment: BaseFragment, private val list: ListItem) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = deleteListCoroutine(fragment, list)
}
