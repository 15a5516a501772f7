package app.wordviewmodel

import app.model.IngredientDraft

/**
 * Passes the draft to insertSearch; suspends until the repository returns.
 */
class InsertSearchCoroutine(private val wordSearch: IngredientDraft, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.insertSearch(wordSearch)
    }
}
