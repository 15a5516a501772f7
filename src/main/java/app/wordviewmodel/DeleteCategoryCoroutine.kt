package app.wordviewmodel

import app.data.ListItem

class DeleteCategoryCoroutine(
        private val category: ListItem,
        private val viewModel: WordViewModel
) {
    /**
     * Deleting the category and updating its items is one repository call.
     */
    suspend operator fun invoke() {
        viewModel.repository.words.deleteList(category)
    }
}

/**
 * The same delete called as a function, as the lists page does.
 */
suspend fun deleteCategoryCoroutine(viewModel: WordViewModel, category: ListItem) {
    DeleteCategoryCoroutine(category, viewModel).invoke()
}
