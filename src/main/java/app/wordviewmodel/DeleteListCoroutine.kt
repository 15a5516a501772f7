package app.wordviewmodel

import app.data.ListItem

class DeleteListCoroutine(
        private val list: ListItem,
        private val viewModel: WordViewModel
) {
    /**
     * Deletes the list row in one repository call; its lines stay.
     */
    suspend operator fun invoke() {
        viewModel.repository.words.deleteList(list)
    }
}

/**
 * The same delete called as a function, as the lists page does.
 */
suspend fun deleteList(viewModel: WordViewModel, list: ListItem) {
    DeleteListCoroutine(list, viewModel).invoke()
}
