/*
 * Checks the DAO and WordViewModel against the app's WordRoomDatabase, reached through RecipeApp's
 * repository. Suspend DAO calls run inside runBlocking and flow queries are read with first().
 * LiveData queries go through await, which keeps an observer attached and idles the main looper
 * until Room delivers a value. The tests cover each table's insert, read, update and delete, the
 * order of ingredients and list lines, the bulk calls a restore uses, the three tab searches, and
 * RecipeCostCalculator's sale price.
 */
package data

import android.os.Looper
import androidx.lifecycle.LiveData
import app.data.IngredientDraft
import app.data.ListItem
import app.data.Material
import app.recipe.update.RecipeCostCalculator
import app.wordviewmodel.WordViewModel
import com.torvenex.recipecalculatorapp.RecipeApp
import com.torvenex.recipecalculatorapp.database.WordRoomDatabase
import entities.Recipe
import entities.RecipeData
import entities.RecipeMaterial
import entities.MaterialDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import model.Item
import model.ItemRecord
import model.ListRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The data layer as the app reaches it: RecipeApp's repository over the one WordRoomDatabase. */
@RunWith(RobolectricTestRunner::class)
class RecipeRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as RecipeApp
    private val dao = app.repository.dao

    @After
    fun closeDatabase() {
        // The instance is static: the next test's application must build its own.
        WordRoomDatabase.instance?.close()
        WordRoomDatabase.instance = null
    }

    /** Waits for a Room LiveData, computed off the main thread, to deliver a value. */
    private fun <T> LiveData<T>.await(): T {
        // The empty observer makes the LiveData active, since Room's LiveData runs its query only
        // while it is observed.
        observeForever {}
        repeat(500) {
            // idle() runs the delivery of the value, which is posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun recipeIsInsertedReadUpdatedAndDeleted() = runBlocking {
        val id = dao.insertRecipe(RecipeData("Bread", 4, 50f, "crusty", 10f, 0f)).toInt()
        val recipe = dao.findRecipeById(id)
        assertEquals(listOf("Bread", "crusty"), listOf(recipe.name, recipe.notes))
        assertEquals(4, recipe.portions)
        assertEquals(listOf(50f, 10f, 0f), listOf(recipe.income, recipe.additionalPercentage, recipe.price))
        // createdAt is filled in on insert, since RecipeData carries no such value.
        assertTrue(recipe.createdAt.isNotEmpty())

        recipe.setName("Rye bread")
        recipe.salePrice = 2.5f
        dao.updateRecipe(recipe)
        assertEquals("Rye bread", dao.getRecipe(id).first()!!.name)
        // salePrice and price read back the same stored value: 2.5 set through one shows up
        // through the other.
        assertEquals(2.5f, dao.getRecipes().single().price)

        dao.deleteRecipe(recipe)
        assertTrue(dao.getRecipes().isEmpty())
    }

    @Test
    fun materialIsInsertedReadUpdatedAndDeleted() = runBlocking {
        val id = dao.insertMaterial(MaterialDraft("Flour", 2.0f, 9001, 1f, 1)).toInt()
        val material = dao.findMaterialById(id)
        // The material read back equals one built from its id, its createdAt and the draft's
        // values.
        assertEquals(Material(id, material.createdAt, "Flour", 2.0f, 9001, 1f, 1), material)

        material.price = 3.0f
        material.unit = 2
        WordViewModel(app.repository).update(material)
        assertEquals(3.0f, dao.getMaterial(id).first()!!.price)
        // A unit set to 2 reads back as contentsMeasure 2.
        assertEquals(2, dao.getMaterials().single().contentsMeasure)

        dao.deleteMaterial(material)
        assertTrue(dao.getMaterials().isEmpty())
    }

    @Test
    fun ingredientsAreInsertedReadUpdatedAndDeletedPerRecipe() = runBlocking {
        val first = dao.insertIngredient(IngredientDraft(1, 7, "Flour", 2f, 9001, 1f, 1, 500f, 2, 1f)).toInt()
        dao.insertIngredient(IngredientDraft(1, 8, "Milk", 1.2f, 9002, 1f, 4, 250f, 6, 0.3f))
        dao.insertIngredient(IngredientDraft(2, 7, "Flour", 2f, 9001, 1f, 1, 100f, 2, 0.2f))
        // Ingredients of recipe 1 come newest first, so Milk, inserted after Flour, leads.
        assertEquals(listOf("Milk", "Flour"), dao.getMaterialsForRecipe(1).map { it.name })
        // Material 7 is used by recipes 2 and 1, again with the newest row first.
        assertEquals(listOf(2, 1), dao.getRecipeMaterialsByMaterialId(7).map { it.recipeId })

        val flour = dao.getById(first).first()!!
        // quantity, unit and cost hold the draft's used amount 500, used unit 2 and cost 1.
        assertEquals(listOf(500f, 2f, 1f), listOf(flour.quantity, flour.unit.toFloat(), flour.cost))
        flour.cost = 1.5f
        dao.updateRecipeMaterial(flour)
        // last() is Flour, the oldest row of recipe 1, which now has cost 1.5.
        assertEquals(1.5f, dao.getMaterials(1).first().last().cost)

        dao.deleteRecipeMaterial(flour)
        assertEquals(listOf("Milk"), dao.getMaterialsForRecipe(1).map { it.name })
        dao.deleteMaterialsForRecipe(1)
        assertTrue(dao.getMaterialsForRecipe(1).isEmpty())
        // Only recipe 2's Flour row remains across all recipes.
        assertEquals(1, dao.getRecipeMaterials().size)
    }

    @Test
    fun shoppingListAndItsLinesAreInsertedReadUpdatedAndDeleted() = runBlocking {
        val listId = dao.insertList(ListRecord("Groceries")).toInt()
        // Named and positional arguments build the same kind of line; the second line starts
        // checked.
        dao.insert(ItemRecord(listId = listId, description = "Eggs"))
        dao.insert(ItemRecord(listId, "Milk", true))
        val list = dao.getListItem(listId).first()
        assertEquals("Groceries", list.title)

        val lines = dao.getListWithItems(listId).await()
        assertEquals(setOf(list), lines.keys)
        // Eggs, unchecked, comes before the checked Milk.
        assertEquals(listOf("Eggs" to false, "Milk" to true), lines.getValue(list).map { it.description to it.checked })

        val eggs = dao.getItems().first { it.description == "Eggs" }
        eggs.checked = true
        dao.updateItem(eggs)
        // isCompleted follows checked, so both lines now report it.
        assertTrue(dao.getItems().all { it.isCompleted })
        // deleteItem and deleteList return the number of rows removed.
        assertEquals(1, dao.deleteItem(eggs))
        assertEquals(listOf("Milk"), dao.getItems().map { it.description })

        list.setTitle("Market")
        dao.updateList(list)
        // newestList is the one list, now titled Market.
        assertEquals("Market", dao.newestList.first()!!.title)
        assertEquals(1, dao.deleteList(list))
        assertTrue(dao.getListItems().isEmpty())
    }

    @Test
    fun listLinesComeUncheckedFirstThenNewestFirst() = runBlocking {
        val listId = dao.insertList(ListRecord("Groceries")).toInt()
        dao.insertItems(listOf(Item(0, "2024-01-01 10:00:00", listId, "Flour", false),
            Item(0, "2024-01-03 10:00:00", listId, "Milk", true), Item(0, "2024-01-02 10:00:00", listId, "Sugar", false)))
        val lines = dao.getListWithItems(listId).await().values.single()
        // Unchecked lines come first with the newest first, so Sugar precedes Flour; Milk is the
        // newest but is checked, so it goes last.
        assertEquals(listOf("Sugar", "Flour", "Milk"), lines.map { it.description })
    }

    @Test
    fun restoreEmptiesEachTableOnItsOwnAndKeepsTheBackedUpIds() = runBlocking {
        dao.insertRecipe(RecipeData("Old", 1, 0f, "", 0f, 0f))
        dao.insertMaterial(MaterialDraft("Salt", 1f, 9001, 1f, 1))
        dao.insertList(ListRecord("Old list"))

        // Deleting the recipes leaves the materials; deleting the lists really empties them.
        assertEquals(1, dao.deleteRecipes())
        // 1 is the count of recipes removed, and the material inserted above survives.
        assertEquals(1, dao.getMaterials().size)
        dao.deleteListItems()
        assertTrue(dao.getListItems().isEmpty())

        dao.insertRecipes(listOf(Recipe(5, "2024-01-02 10:00:00", "Soup", 2, 30f, "", 0f, false, 4f)))
        dao.insertListItems(listOf(ListItem(9, "2024-01-02 10:00:00", "Week")))
        dao.insertItems(listOf(Item(3, "2024-01-02 10:00:00", 9, "Leeks", false)))
        dao.insertRecipeMaterials(listOf(RecipeMaterial(4, 5, 6, "Leeks", 1f, 9003, 1f, 0, 2f, 0, 2f)))
        assertEquals(5, dao.findRecipeById(5).id)
        assertEquals(listOf(4), dao.getMaterialsForRecipe(5).map { it.id })
        assertEquals(listOf(9 to 3), dao.getItems().map { it.listId to it.id })

        withContext(Dispatchers.IO) { dao.deleteAllListItems() }
        dao.deleteMaterials()
        dao.deleteRecipeMaterials()
        dao.deleteItems()
        assertTrue(dao.getListItems().isEmpty() && dao.getMaterials().isEmpty())
        assertTrue(dao.getRecipeMaterials().isEmpty() && dao.getItems().isEmpty())
        // Recipes are untouched by this round of deletes, so the Soup row remains.
        assertEquals(1, dao.getRecipes().size)
    }

    @Test
    fun tabSearchesMatchRecipeNameOrNotesMaterialNameAndListTitle() {
        runBlocking {
            dao.insertRecipe(RecipeData("Tomato soup", 1, 0f, "", 0f, 0f))
            dao.insertRecipe(RecipeData("Pie", 1, 0f, "with tomato", 0f, 0f))
            dao.insertRecipe(RecipeData("Bread", 1, 0f, "", 0f, 0f))
            dao.insertMaterial(MaterialDraft("Tomatoes", 1f, 9001, 1f, 1))
            dao.insertMaterial(MaterialDraft("Flour", 1f, 9001, 1f, 1))
            dao.insertList(ListRecord("Tomato sauce"))
        }
        val viewModel = WordViewModel(app.repository)
        // The queries are SQL LIKE patterns, so the % wildcards are part of the value. LIKE
        // ignores ASCII case, which lets "tomato" match "Tomato soup" and "Tomatoes".
        viewModel.recipeQuery.value = "%tomato%"
        viewModel.materialQuery.value = "%tomato%"
        viewModel.listQuery.value = "%sauce%"
        // Pie matches through its notes and Tomato soup through its name; Bread matches neither.
        assertEquals(listOf("Pie", "Tomato soup"), viewModel.recipeSearchResults.await().map { it.name })
        assertEquals(listOf("Tomatoes"), viewModel.materialSearchResults.await().map { it.name })
        assertEquals(listOf("Tomato sauce"), viewModel.listSearchResults.await().map { it.title })
    }

    @Test
    fun salePriceAddsAdditionalThenIncomePercentToTheIngredientCostsPerPortion() = runBlocking {
        val id = dao.insertRecipe(RecipeData("Pancakes", 2, 50f, "", 10f, 0f)).toInt()
        // 500 g of a 1 kg pack at 2.00 costs 1.00; 250 mL of a 1 L pack at 1.20 costs 0.30.
        dao.insertIngredient(IngredientDraft(id, 1, "Flour", 2f, 9001, 1f, 1, 500f, 2, 1.0f))
        dao.insertIngredient(IngredientDraft(id, 2, "Milk", 1.2f, 9002, 1f, 4, 250f, 6, 0.3f))

        val calculator = RecipeCostCalculator(dao.findRecipeById(id), dao.getMaterialsForRecipe(id))
        assertEquals(1.3f, calculator.materialsCost, 1e-5f)
        // (1.30 + 10 %) = 1.43, + 50 % = 2.145, over 2 portions = 1.0725
        assertEquals(1.0725f, calculator.salePrice, 1e-5f)
    }
}
