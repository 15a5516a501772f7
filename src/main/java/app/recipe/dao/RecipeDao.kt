package app.recipe.dao

import androidx.lifecycle.LiveData
import app.data.IngredientDraft
import app.data.ListItem
import app.data.Material
import entities.Recipe
import entities.RecipeData
import entities.RecipeMaterial
import entities.MaterialDraft
import kotlinx.coroutines.flow.Flow
import model.Item
import model.ItemRecord
import model.ListRecord

/**
 * Data access for recipes, materials, recipe ingredients, shopping lists and their lines, under the
 * names the app calls. Where callers use a second name for the same query, that name is a default
 * method handing on to the first. Suspending members run on Room's executors; Flow and LiveData
 * results emit again whenever a table they read changes. Search terms are used as given, so callers
 * add any % wildcards.
 */
interface RecipeDao {

    // Recipes

    /** Recipes whose name or notes match the term, by name. */
    fun search(query: String): LiveData<List<Recipe>>

    /** All recipes, newest first. */
    suspend fun getRecipes(): List<Recipe>

    suspend fun findRecipeById(recipeId: Int): Recipe

    fun getRecipe(recipeId: Int): Flow<Recipe?>

    /** The recipe with the highest id. */
    val newestRecipe: Flow<Recipe?>

    /** Inserts a new recipe and returns its row id. */
    suspend fun insertRecipe(recipeData: RecipeData): Long

    suspend fun insert(recipeData: RecipeData): Long = insertRecipe(recipeData)

    suspend fun insertRecipes(recipes: List<Recipe>)

    suspend fun updateRecipe(recipe: Recipe)

    suspend fun deleteRecipe(recipe: Recipe)

    /** Deletes every recipe and returns how many rows went. */
    suspend fun deleteRecipes(): Int

    suspend fun clearAll() {
        deleteRecipes()
    }

    // Materials

    /** Materials whose name matches the term, by name. */
    fun searchMaterials(query: String): LiveData<List<Material>>

    /** All materials, newest first. */
    suspend fun getMaterials(): List<Material>

    suspend fun findMaterialById(materialId: Int): Material

    fun getMaterial(materialId: Int): Flow<Material?>

    /** Inserts a new material and returns its row id. */
    suspend fun insertMaterial(material: MaterialDraft): Long

    suspend fun insertMaterials(materials: List<Material>)

    suspend fun updateMaterial(material: Material)

    suspend fun deleteMaterial(material: Material)

    suspend fun deleteMaterials()

    suspend fun deleteAllMaterials() = deleteMaterials()

    // Ingredients of recipes

    /** The ingredients of one recipe, by name descending. */
    suspend fun getMaterialsForRecipe(recipeId: Int): List<RecipeMaterial>

    suspend fun getIngredientsByRecipeId(recipeId: Int): List<RecipeMaterial> =
        getMaterialsForRecipe(recipeId)

    suspend fun getRecipeMaterialsByRecipeId(recipeId: Int): List<RecipeMaterial> =
        getMaterialsForRecipe(recipeId)

    /** The ingredients of one recipe, by name descending, observed. */
    fun getMaterials(recipeId: Int): Flow<List<RecipeMaterial>>

    fun getMaterialFromRecipe(recipeId: Int): Flow<List<RecipeMaterial>> = getMaterials(recipeId)

    /** Every ingredient of every recipe. */
    suspend fun getRecipeMaterials(): List<RecipeMaterial>

    /** The ingredients that use one material, highest recipe id first. */
    suspend fun getRecipeMaterialsByMaterialId(materialId: Int): List<RecipeMaterial>

    fun getById(id: Int): Flow<RecipeMaterial?>

    fun getRecipeMaterial(id: Int): Flow<RecipeMaterial?> = getById(id)

    /** Inserts a new ingredient and returns its row id. */
    suspend fun insertIngredient(draft: IngredientDraft): Long

    suspend fun insertRecipeMaterials(recipeMaterials: List<RecipeMaterial>)

    suspend fun updateRecipeMaterial(recipeMaterial: RecipeMaterial)

    suspend fun deleteRecipeMaterial(recipeMaterial: RecipeMaterial)

    /** Deletes the ingredients of one recipe. */
    suspend fun deleteMaterialsForRecipe(recipeId: Int)

    suspend fun deleteRecipeMaterials()

    suspend fun deleteAllRecipeMaterials() = deleteRecipeMaterials()

    // Shopping lists

    /** Lists whose title matches the term, by title. */
    fun searchLists(query: String): LiveData<List<ListItem>>

    /** All lists, newest first. */
    suspend fun getListItems(): List<ListItem>

    fun getListItem(listId: Int): Flow<ListItem>

    /** The list with the highest id. */
    val newestList: Flow<ListItem?>

    /** Inserts a new list and returns its row id. */
    suspend fun insertList(list: ListRecord): Long

    suspend fun insertListItems(listItems: List<ListItem>)

    suspend fun updateList(list: ListItem)

    /** Deletes the list row (its lines stay) and returns how many rows went. */
    suspend fun deleteList(list: ListItem): Int

    suspend fun deleteListItems()

    /** Deletes every list without suspending: call it off the main thread. */
    fun deleteAllListItems()

    // Lines of shopping lists

    /** One list keyed to its lines, unchecked lines first; a list without lines gives no entry. */
    fun getListWithItems(listId: Int): LiveData<Map<ListItem, List<Item>>>

    suspend fun getItems(): List<Item>

    suspend fun insert(itemRecord: ItemRecord)

    suspend fun insertItems(items: List<Item>)

    suspend fun insertAllItems(items: List<Item>) = insertItems(items)

    suspend fun updateItem(item: Item)

    /** Deletes one line and returns how many rows went. */
    suspend fun deleteItem(item: Item): Int

    suspend fun deleteItems()

    suspend fun deleteAllItems() = deleteItems()

    /** Seeds a new or destructively migrated database; the app has no seed rows. */
    suspend fun populateDatabase() {}
}
