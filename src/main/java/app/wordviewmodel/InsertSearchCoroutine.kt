package app.wordviewmodel

import app.data.IngredientDraft

/**
 * Passes the draft to insertIngredient; suspends until the repository returns.
 */
class InsertSearchCoroutine(private val wordSearch: IngredientDraft, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.insertIngredient(wordSearch)
    }
}

/**
 * The same insert called as a function, as the recipe list's duplicate action does.
 */
suspend fun insertSearchCoroutine(viewModel: WordViewModel, wordSearch: IngredientDraft) {
    InsertSearchCoroutine(wordSearch, viewModel).invoke()
}
