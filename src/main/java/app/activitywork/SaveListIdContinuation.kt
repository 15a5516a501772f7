/*
 * Runs saveNewList in the activity's lifecycle scope and returns its Deferred, so callers can
 * await the result.
 */
package app.activitywork

import androidx.lifecycle.lifecycleScope
import com.torvenex.recipecalculatorapp.NewListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.async
import model.ListRecord

fun NewListActivity.saveListId(listRecord: ListRecord) =
    lifecycleScope.async {
        saveNewList(this@saveListId, listRecord)
    }
