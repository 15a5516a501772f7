package app.wordviewmodel

import entities.RecipeMaterial

/**
 * Deletes the given RecipeMaterial; the caller supplies the coroutine scope.
 */
class DeleteLastWordCoroutine(private val category: RecipeMaterial, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.deleteRecipeMaterial(category)
    }
}
