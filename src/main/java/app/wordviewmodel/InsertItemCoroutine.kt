/*
 * Inserts one item record through the view model's repository and suspends until the call returns.
 */
package app.wordviewmodel

import model.ItemRecord

class InsertItemCoroutine(private val itemRecord: ItemRecord, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
       viewModel.repository.words.insert(itemRecord)
    }
}
