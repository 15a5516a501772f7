package app.wordviewmodel

import app.model.ListItem

class DeleteCategoryCoroutine(
        private val category: ListItem,
        private val viewModel: WordViewModel
) {
    /**
     * Deleting the category and updating its items is one repository call.
     */
    suspend operator fun invoke() {
        viewModel.repository.words.deleteCategoryAndUpdateItems(category)
    }
}
