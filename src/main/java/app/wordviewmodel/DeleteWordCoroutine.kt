package app.wordviewmodel

import entities.Recipe

class DeleteWordCoroutine(private val list: Recipe, private val viewModel: WordViewModel) {
    /**
     * Links to this id are removed before the word row is deleted.
     */
    suspend operator fun invoke() {
       viewModel.repository.words.deleteMaterialsForRecipe(list.id)
       viewModel.repository.words.deleteRecipe(list)
    }
}
