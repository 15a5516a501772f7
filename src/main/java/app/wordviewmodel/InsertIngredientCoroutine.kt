package app.wordviewmodel

import app.data.IngredientDraft

/**
 * Passes the draft to insertIngredient; suspends until the repository returns.
 */
class InsertIngredientCoroutine(private val draft: IngredientDraft, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.insertIngredient(draft)
    }
}

/**
 * The same insert called as a function, as the recipe list's duplicate action does.
 */
suspend fun insertIngredient(viewModel: WordViewModel, draft: IngredientDraft) {
    InsertIngredientCoroutine(draft, viewModel).invoke()
}
