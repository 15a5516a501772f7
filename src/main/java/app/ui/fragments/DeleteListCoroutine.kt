/*
 * Deletes a list through the fragment's view model, running in viewModelScope so the delete is not
 * tied to the fragment's view lifecycle.
 */
package app.ui.fragments

import androidx.lifecycle.viewModelScope
import app.wordviewmodel.deleteList
import app.data.ListItem
import kotlinx.coroutines.launch

fun deleteListCoroutine(baseFragment: BaseFragment, list: ListItem) {
    baseFragment.getViewModel().viewModelScope.launch {
        deleteList(baseFragment.getViewModel(), list)
    }
}
