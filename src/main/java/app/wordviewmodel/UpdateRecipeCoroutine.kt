/*
 * Writes a changed recipe through the view model's repository when invoked.
 */
package app.wordviewmodel

import entities.Recipe

class UpdateRecipeCoroutine(private val recipe: Recipe, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.updateRecipe(recipe)
    }
}
