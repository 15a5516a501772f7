/*
 * Creates a list named from the title field, then adds its first unchecked item, all in the
 * activity's lifecycle scope.
 */
package app.activitywork

import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.torvenex.recipecalculatorapp.NewListActivity
import com.torvenex.recipecalculatorapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import model.ItemRecord
import model.ListRecord

fun NewListActivity.insertItemSave(title: String) {
    lifecycleScope.launch {
        // The new list's id becomes the item's list id.
        val id = viewModel.repository.dao.insertList(ListRecord(findViewById<EditText>(R.id.edit_title).text.toString())).toInt()
        val itemRecord = ItemRecord(id, title, false)
        // Stored before observing so later calls to insertItem add to this list instead of
        // creating another.
        listId = id
        viewModel.insert(itemRecord)
        observeList(listId!!)
    }
}
