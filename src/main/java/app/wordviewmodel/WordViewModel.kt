package app.wordviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.activitywork.AnalyticsListenerRegistrar
import app.activitywork.IdToLiveDataMapper
import app.model.ItemRecord
import app.model.Recipe
import app.recipe.repository.RecipeRepository
import app.transform.WordTextTransform
import com.google.android.gms.internal.ads.q22
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Insert and update run in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
class WordViewModel(mRepository: RecipeRepository) : ViewModel() {

    val repository: RecipeRepository = mRepository

    val allWords = repository.words.allItems.asLiveData()
    val allCategories = repository.words.allMaterials.asLiveData()

    /**
     * Initial values mean observers receive 0 or an empty string at once.
     */
    val wordCount = MutableLiveData<Int>(0)
    val searchText = MutableLiveData<String>("")
    val wordText = MutableLiveData<String>("")
    val categoryText = MutableLiveData<String>("")

    // Derived from the values above
    val wordCountLive = q22.p(searchText, AnalyticsListenerRegistrar(this))
    val wordCountMirror = q22.p(wordCount, IdToLiveDataMapper(this))
    val wordTextMirror = q22.p(wordText, WordTextTransform(this))
    val categoryTextMirror = q22.p(categoryText, CategoryTextTransform(this))

    /**
     * Returns the Job so the caller can wait for or cancel the insert.
     */
    fun insert(list: ItemRecord): Job {
        return viewModelScope.launch { InsertWordCoroutine(list, this@WordViewModel).invoke() }
    }

    /**
     * Fire-and-forget: the caller gets no Job to wait on.
     */
    fun update(list: Recipe) {
        viewModelScope.launch { UpdateWordCoroutine(list, this@WordViewModel).invoke() }
    }

    /**
     * Runs in the caller's coroutine, not viewModelScope, so the caller owns cancellation.
     */
    suspend fun delete(list: Recipe) {
        DeleteWordCoroutine(list, this).invoke()
    }

    /**
     * Each call wraps a new flow, so repeated calls give separate LiveData.
     */
    fun findWordById(recipeId: Int) = repository.words.findWordById(recipeId).asLiveData()
}
