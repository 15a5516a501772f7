/*
 * Builds one JSON backup string from five collections read through the repository and its dao. A
 * Gson instance with two registered adapter factories serializes each collection separately; each
 * result is parsed back into a tree and added under a fixed key of one JsonObject, which is then
 * serialized once more. Any exception while reading or serializing makes the result null. The
 * context and scope fields are not used here; restoreBackupFromUri reads them.
 */
package app.backup

import adapter.ItemJsonAdapter
import adapter.ListJsonAdapter
import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import data.RecipeRepository

class JsonExporter(
    val context: Context,
    val repository: RecipeRepository,
    val scope: CoroutineScope
) {

    /**
     * The catch covers the whole body, so a failed dao read and a serialization error both give
     * the same null.
     */
    suspend fun exportToJson(): String? = try {
        val recipes = repository.getRecipes()
        val materials = repository.dao.getMaterials()
        val recipeMaterials = repository.dao.getRecipeMaterials()
        val listItems = repository.dao.getListItems()
        val items = repository.dao.getItems()

        val builder = GsonBuilder()
        // Both factories must be registered before create(), since the built Gson cannot take new
        // adapters.
        builder.registerTypeAdapterFactory(ItemJsonAdapter())
        builder.registerTypeAdapterFactory(ListJsonAdapter())
        val gson = builder.create()

        // Each list is serialized on its own, then combined under its key
        val recipesJson = gson.toJson(recipes)
        val materialsJson = gson.toJson(materials)
        val recipeMaterialsJson = gson.toJson(recipeMaterials)
        val listItemsJson = gson.toJson(listItems)
        val itemsJson = gson.toJson(items)

        // Parsing each string back into a tree lets every list sit as a nested JSON array under
        // its key rather than as an escaped string.
        val data = JsonObject()
        data.add("recipes", JsonParser.parseString(recipesJson))
        data.add("materials", JsonParser.parseString(materialsJson))
        data.add("recipe_materials", JsonParser.parseString(recipeMaterialsJson))
        data.add("list_items", JsonParser.parseString(listItemsJson))
        data.add("items", JsonParser.parseString(itemsJson))
        gson.toJson(data)
    } catch (e: Exception) {
        null
    }
}
