/*
 * Inserts an unchecked item with the given title into the current list from an IO coroutine.
 */
package app.activitywork

import com.torvenex.recipecalculatorapp.NewListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import model.ItemRecord

fun NewListActivity.insertItem(title: String) {
    CoroutineScope(IO).launch {
        // Requires listId already set.
        val id = listId!!
        val itemRecord = ItemRecord(id, title, false)
        viewModel.insert(itemRecord)
    }
}
