/*
 * Deletes one recipe ingredient through the repository when invoked, suspending until that call
 * returns.
 */
package app.wordviewmodel

import entities.RecipeMaterial

class DeleteRecipeMaterialCoroutine(private val recipeMaterial: RecipeMaterial, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.deleteRecipeMaterial(recipeMaterial)
    }
}
