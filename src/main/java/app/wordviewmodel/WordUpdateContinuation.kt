/*
 * Updates the item through the repository DAO in a fire-and-forget IO coroutine.
 */
package app.wordviewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Item

fun WordViewModel.updateItem(item: Item) {
    CoroutineScope(Dispatchers.IO).launch {
        repository.dao.updateItem(item)
    }
}
