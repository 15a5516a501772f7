/*
 * Converts each non-null Item into an ItemRecord for the given list id, keeping its description
 * and checked flag, and inserts it from an IO coroutine.
 */
package app.activitywork

import com.torvenex.recipecalculatorapp.NewListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import model.Item
import model.ItemRecord

fun NewListActivity.insertNewListItems(data: List<Item?>?, id: Int) {
    CoroutineScope(IO).launch {
        // A null list ends the coroutine with nothing inserted.
        for (itemApi in data ?: return@launch) {
            val itemRecord = if (itemApi != null) ItemRecord(id, itemApi.description, itemApi.checked) else null
            if (itemRecord != null) {
                viewModel.insert(itemRecord)
            }
        }
    }
}
