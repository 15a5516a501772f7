package app.wordviewmodel

import entities.Recipe

class DeleteRecipeCoroutine(private val recipe: Recipe, private val viewModel: WordViewModel) {
    /**
     * Links to this id are removed before the recipe row is deleted.
     */
    suspend operator fun invoke() {
       viewModel.repository.words.deleteMaterialsForRecipe(recipe.id)
       viewModel.repository.words.deleteRecipe(recipe)
    }
}
