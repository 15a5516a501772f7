/*
 * Confirming the delete-recipe dialog deletes the chosen recipe through deleteRecipeCoroutine.
 */
package app.ui.fragments

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import entities.Recipe
import kotlinx.coroutines.launch

/** The confirm button of BaseFragment's delete-recipe dialog. */
class DeleteRecipeClickListener(private val fragment: BaseFragment, private val recipe: Recipe) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The suspend delete runs in the fragment's lifecycleScope, so it is cancelled if the
        // fragment is destroyed before it ends.
        fragment.lifecycleScope.launch { deleteRecipeCoroutine(fragment, recipe) }
    }
}
