package app.wordviewmodel

import app.data.ListItem

/**
 * Passes the ListItem to updateList; suspends until the repository returns.
 */
class UpdateCountCoroutine(private val category: ListItem, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.updateList(category)
    }
}
