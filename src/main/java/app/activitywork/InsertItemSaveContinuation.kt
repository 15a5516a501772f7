package app.activitywork

import com.torvenex.recipecalculatorapp.NewListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import model.ItemRecord
import model.ListRecord

fun NewListActivity.insertItemSave(title: String) {
    CoroutineScope(IO).launch {
        // The list row is created from the title field first; its generated row id becomes the
        // item's list id.
        val id = viewModel.repository.dao.insert(ListRecord(this@insertItemSave.title.text.toString())).toInt()
        val itemRecord = ItemRecord(id, title, false)
        listId = id
        viewModel.insert(itemRecord)
        // Observation starts only after the list and its first item have been inserted.
        observeList(listId!!)
    }
}
