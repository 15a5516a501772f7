package app.backup

import adapter.ItemJsonAdapter
import adapter.ListJsonAdapter
import android.content.Context
import androidx.lifecycle.v_2
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import data.RecipeRepository

class JSONExporter(
    val context: Context,
    val repository: RecipeRepository,
    val scope: CoroutineScope
) {

    /**
     * Any failure while reading or serializing returns null instead of throwing.
     */
    suspend fun exportToJson(): String? = try {
        val recipes = repository.getRecipes()
        val materials = repository.dao.getMaterials()
        val recipeMaterials = repository.dao.getRecipeMaterials()
        val listItems = repository.dao.getListItems()
        val items = repository.dao.getItems()

        // Both adapters are registered before create(), so the built instance applies them to
        // every list below.
        val builder = GsonBuilder()
        builder.registerTypeAdapterFactory(ItemJsonAdapter())
        builder.registerTypeAdapterFactory(ListJsonAdapter())
        val gson = builder.create()

        // Each list is serialized on its own, then combined under its key
        val recipesJson = gson.toJson(recipes)
        val materialsJson = gson.toJson(materials)
        val recipeMaterialsJson = gson.toJson(recipeMaterials)
        val listItemsJson = gson.toJson(listItems)
        val itemsJson = gson.toJson(items)

        // The result is one JSON object with five keys, each holding one of the lists.
        val data = JsonObject()
        data.add("recipes", v_2.j(recipesJson))
        data.add("materials", v_2.j(materialsJson))
        data.add("recipe_materials", v_2.j(recipeMaterialsJson))
        data.add("list_items", v_2.j(listItemsJson))
        data.add("items", v_2.j(itemsJson))
        gson.toJson(data)
    } catch (e: Exception) {
        null
    }
}

/** The name most backup callers use for JSONExporter. */
typealias JsonExporter = JSONExporter
