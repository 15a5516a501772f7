/*
 * Restores a JSON backup into the Room database, off the main thread on the IO dispatcher. Each of
 * the five arrays in the top-level object is parsed on its own by a Gson built with two adapter
 * factories. Only when all five parse to non-null lists are the tables cleared and refilled in one
 * transaction. The result is reported through onSuccess or onError on the main thread.
 */
package app.backup

import app.adapter.BackupTypeAdapterFactory
import app.adapter.BackupValueAdapterFactory
import model.Item
import app.data.ListItem
import app.data.Material
import androidx.room.withTransaction
import com.torvenex.recipecalculatorapp.database.WordRoomDatabase
import entities.Recipe
import entities.RecipeMaterial
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreJsonBackupJob(
    private val json: String,
    private val exporter: JsonExporter,
    private val onSuccess: () -> Unit,
    private val onError: (String?) -> Unit
) {

    suspend fun invokeSuspend() {

        withContext(Dispatchers.IO) {
            try {
                // Malformed JSON, or a top level that is not an object, throws here and goes
                // straight to onError.
                val jsonObject = JsonParser.parseString(json).asJsonObject
                // A missing key gives null here, and Gson returns null for a null element, so a
                // missing section ends up in the null check below.
                val recipesJson = jsonObject.get("recipes")
                val materialsJson = jsonObject.get("materials")
                val recipeMaterialJson = jsonObject.get("recipe_materials")
                val listItemJson = jsonObject.get("list_items")
                val itemsJson = jsonObject.get("items")

                //2. Собираем Java-объект который умеет добавлять адаптер типов
                val gsonBuilder = GsonBuilder()

                gsonBuilder.registerTypeAdapterFactory(BackupTypeAdapterFactory())
                gsonBuilder.registerTypeAdapterFactory(BackupValueAdapterFactory())
                val gson = gsonBuilder.create()

                // Anonymous TypeToken subclasses keep the generic element type, so Gson builds
                // Recipe objects rather than untyped maps.
                val listRecipesType = object : TypeToken<List<Recipe>>() {}.type
                val listMaterialsType = object : TypeToken<List<Material>>() {}.type
                val listRecipeMaterialType = object : TypeToken<List<RecipeMaterial>>() {}.type
                val listListItemType = object : TypeToken<List<ListItem>>() {}.type
                val itemsType = object : TypeToken<List<Item>>() {}.type

                //3 вытаскиваем по очереди
                val recipe: List<Recipe>? = gson.fromJson(recipesJson, listRecipesType)
                val material: List<Material>? = gson.fromJson(materialsJson, listMaterialsType)
                val recipe_material: List<RecipeMaterial>? = gson.fromJson(recipeMaterialJson, listRecipeMaterialType)
                val list_item: List<ListItem>? = gson.fromJson(listItemJson, listListItemType)
                val items: List<Item>? = gson.fromJson(itemsJson, itemsType)

                if(recipe != null && material != null && recipe_material != null
                    && list_item != null && items != null) {

                    //4 полученные данные уже формата List<...>, осталось внести их в БД
                    val repository = exporter.repository
                    val dao = repository.RepoDao()

                    // полное восстановление: сначала очищаем таблицы, затем вставляем данные
                    // (in one transaction: a failed insert rolls the deletes back)
                    WordRoomDatabase.instance!!.withTransaction {
                        dao.deleteRecipes()
                        dao.deleteMaterials()
                        dao.deleteRecipeMaterials()
                        dao.deleteListItems()
                        dao.deleteItems()

                        // The lists are inserted as parsed, so an empty array in the backup leaves
                        // that table empty.
                        dao.insertRecipes(recipe)
                        dao.insertMaterials(material)
                        dao.insertRecipeMaterials(recipe_material)
                        dao.insertListItems(list_item)
                        dao.insertItems(items)
                    }

                } else {
                    // A missing section aborts the restore before the database is touched, so
                    // existing data stays as it was.
                    throw Exception("Null point on recovery")
                }


                // This is reached only after the transaction has committed.
                withContext(Dispatchers.Main) { onSuccess() }

            } catch (e: Exception) {
                // The message may be null, and onError accepts that.
                withContext(Dispatchers.Main) { onError(e.message) }
            }

        }
    }


}
