/*
 * Deletes the given material by launching the activity view model's delete call in viewModelScope,
 * which cancels it if the view model is cleared.
 */
package com.torvenex.recipecalculatorapp

import androidx.lifecycle.viewModelScope
import app.data.Material
import kotlinx.coroutines.launch

class DeleteMaterialJob(
    private val activity: RecipeMaterialActivity,
    private val material: Material
) {



    fun start() {
        val model = activity.viewModel

        model.viewModelScope.launch {
            model.delete(material)
        }
    }

}
