/*
 * Writes one changed recipe material through the view model's repository; WordViewModel launches
 * it in viewModelScope.
 */
package app.wordviewmodel

import entities.RecipeMaterial

class UpdateRecipeMaterialCoroutine(private val recipeMaterial: RecipeMaterial, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.updateRecipeMaterial(recipeMaterial)
    }
}
