package app.activitywork

import com.torvenex.recipecalculatorapp.NewListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.async
import model.ListRecord

/**
 * Returns a Deferred; callers await it to get saveNewList's result.
 */
fun NewListActivity.saveListId(listRecord: ListRecord) =
    CoroutineScope(IO).async {
        saveNewList(listRecord)
    }
