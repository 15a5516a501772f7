/*
 * Deletes one list item through the view model's repository when invoked.
 */
package app.wordviewmodel

import model.Item

class DeleteItemCoroutine(private val item: Item, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.deleteItem(item)
    }
}
