package app.wordviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.data.IngredientDraft
import app.data.ListItem
import app.data.Material
import entities.RecipeMaterial
import entities.MaterialDraft
import kotlinx.coroutines.flow.Flow
import model.Item
import model.ItemRecord
import entities.Recipe
import data.RecipeRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Insert and update run in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
class WordViewModel(mRepository: RecipeRepository) : ViewModel() {

    @JvmField val repository: RecipeRepository = mRepository

    val newestRecipe = repository.words.newestRecipe.asLiveData()
    val newestList = repository.words.newestList.asLiveData()

    /** The newest recipe, as a recreated new-recipe screen reads it back. */
    val recipe: LiveData<Recipe?>
        get() = newestRecipe

    /**
     * Initial values mean observers receive 0 or an empty string at once.
     */
    val selectedMaterialId = MutableLiveData<Int>(0)
    val searchText = MutableLiveData<String>("")
    val wordText = MutableLiveData<String>("")
    val categoryText = MutableLiveData<String>("")

    // The same search terms under the names the empty-list messages read them by
    @JvmField val recipeQuery: MutableLiveData<String> = searchText
    @JvmField val materialQuery: MutableLiveData<String> = wordText
    @JvmField val listQuery: MutableLiveData<String> = categoryText

    // Derived from the values above
    val recipeSearchResults = searchText.switchMap { repository.dao.search(it) }
    val wordCountMirror = selectedMaterialId.switchMap { repository.dao.getById(it).asLiveData() }
    val materialSearchResults = wordText.switchMap { repository.dao.searchMaterials(it) }
    val listSearchResults = categoryText.switchMap { repository.dao.searchLists(it) }

    /**
     * Returns the Job so the caller can wait for or cancel the insert.
     */
    fun insert(list: ItemRecord): Job {
        return viewModelScope.launch { InsertItemCoroutine(list, this@WordViewModel).invoke() }
    }

    /**
     * Fire-and-forget: the caller gets no Job to wait on.
     */
    fun update(list: Recipe) {
        viewModelScope.launch { UpdateRecipeCoroutine(list, this@WordViewModel).invoke() }
    }

    /**
     * Runs in the caller's coroutine, not viewModelScope, so the caller owns cancellation.
     */
    suspend fun delete(list: Recipe) {
        DeleteRecipeCoroutine(list, this).invoke()
    }

    /**
     * Each call wraps a new flow, so repeated calls give separate LiveData.
     */
    fun getRecipe(recipeId: Int) = repository.words.getRecipe(recipeId).asLiveData()

    fun insert(material: MaterialDraft): Job {
        return viewModelScope.launch { InsertMaterialCoroutine(material, this@WordViewModel).invoke() }
    }

    /**
     * Suspends until the material row is written, so a read that follows sees the new values.
     */
    suspend fun update(material: Material) {
        repository.dao.updateMaterial(material)
    }

    suspend fun delete(material: Material) {
        DeleteMaterialCoroutine(material, this).invoke()
    }

    fun delete(recipeMaterial: RecipeMaterial) {
        viewModelScope.launch { DeleteRecipeMaterialCoroutine(recipeMaterial, this@WordViewModel).invoke() }
    }

    fun getMaterialById(materialId: Int): Flow<Material?> = repository.dao.getMaterial(materialId)

    fun updateRecipeMaterial(recipeMaterial: RecipeMaterial) {
        viewModelScope.launch { UpdateRecipeMaterialCoroutine(recipeMaterial, this@WordViewModel).invoke() }
    }

    /**
     * Stores the ingredient as a new row of its recipe; an id of 0 lets the table choose one.
     */
    fun addMaterialToRecipeData(recipeMaterial: RecipeMaterial) {
        viewModelScope.launch { repository.dao.insertRecipeMaterials(listOf(recipeMaterial)) }
    }

    /** The same for an ingredient drafted without an id (the use-material screen's save). */
    fun addMaterialToRecipeData(draft: IngredientDraft) {
        viewModelScope.launch { InsertIngredientCoroutine(draft, this@WordViewModel).invoke() }
    }

    fun getListItem(listId: Int): Flow<ListItem> = repository.dao.getListItem(listId)

    fun getListWithItems(listId: Int): LiveData<Map<ListItem, List<Item>>> =
        repository.dao.getListWithItems(listId)

    fun updateList(list: ListItem) {
        viewModelScope.launch { UpdateListCoroutine(list, this@WordViewModel).invoke() }
    }

    /**
     * Stores the line as a new row of its list; its id and creation time come from the table.
     */
    fun insertItem(item: Item): Job = insert(ItemRecord(item.listId, item.description, item.checked))

    fun removeItem(item: Item) {
        viewModelScope.launch { DeleteItemCoroutine(item, this@WordViewModel).invoke() }
    }
}
