/*
 * Deletes a material through the fragment's view model, running in viewModelScope so the delete
 * outlives the fragment's lifecycle.
 */
package app.ui.fragments

import androidx.lifecycle.viewModelScope
import app.wordviewmodel.deleteMaterial
import app.data.Material
import kotlinx.coroutines.launch

fun deleteMaterialCoroutine(baseFragment: BaseFragment, material: Material) {
    baseFragment.getViewModel().viewModelScope.launch {
        deleteMaterial(baseFragment.getViewModel(), material)
    }
}
