/*
 * Confirming the delete-material dialog passes the fragment and the chosen material to
 * deleteMaterialCoroutine, whatever button index arrives.
 */
package app.ui.fragments

import android.content.DialogInterface
import app.data.Material

/** The confirm button of BaseFragment's delete-material dialog. */
class DeleteMaterialClickListener(private val fragment: BaseFragment, private val material: Material) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = deleteMaterialCoroutine(fragment, material)
}
