package app.wordviewmodel

import entities.WordSearchEntity

/**
 * Passes the WordSearchEntity to insertRecipe; the caller supplies the scope.
 */
class InsertCategoryCoroutine(private val recipe: WordSearchEntity, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.insertRecipe(recipe)
    }
}
