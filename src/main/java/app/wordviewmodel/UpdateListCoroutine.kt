package app.wordviewmodel

import app.data.ListItem

/**
 * Passes the ListItem to updateList; suspends until the repository returns.
 */
class UpdateListCoroutine(private val list: ListItem, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.updateList(list)
    }
}
