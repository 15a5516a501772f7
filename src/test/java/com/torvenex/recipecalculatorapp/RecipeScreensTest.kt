/*
 * Walks the recipe screens as a user would under Robolectric, building each activity directly from
 * the intent the previous one started. The local waitFor polls the main looper until a value is
 * non-null, which every step needs because Room loads and writes finish off the main thread. Seed
 * helpers write materials, recipes and ingredients through the DAO. Assertions read the stored
 * rows back through the same DAO, alongside the text the views show. The tests cover saving and
 * editing a recipe, adding ingredients through the picker and amount screen, changing and removing
 * them, and the result screen's figures.
 */
package com.torvenex.recipecalculatorapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.RetryInterstitialAds
import app.data.IngredientDraft
import com.google.android.material.textfield.TextInputLayout
import entities.RecipeData
import entities.RecipeMaterial
import entities.MaterialDraft
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The recipe screens as a user goes through them: the recipe form, the material picker, the amount screen, the result. */
@RunWith(RobolectricTestRunner::class)
class RecipeScreensTest {
    private val app = RuntimeEnvironment.getApplication() as RecipeApp
    private val dao = app.repository.dao

    @After
    fun closeDatabase() = MainScreen.closeDatabase()

    /** Runs the main looper until the value shows up; Room computes off the main thread. */
    private fun <T> waitFor(value: () -> T?): T {
        // Each of the 500 rounds advances the looper by 10 ms of virtual time and sleeps 10 ms of
        // real time, so the wait gives up after about five seconds of either.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // The first non-null value is returned, so a value that stays null can never be waited
            // for.
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Waits for the next started intent; Robolectric removes it from its queue, so a second call
     * waits for a later start.
     */
    private fun Activity.started(): Intent = waitFor { shadowOf(this).nextStartedActivity }

    /**
     * setup() runs create, start and resume, so the returned activity is already visible.
     */
    private inline fun <reified A : Activity> open(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    private fun openRecipeForm(id: Int) = open<NewRecipeActivity>(
        Intent(app, NewRecipeActivity::class.java).putExtra("extra_recipe_id", id))

    /** The row of a list, once the list has that many rows laid out. */
    private fun RecyclerView.row(position: Int, rows: Int): View = waitFor {
        // Requiring the exact row count keeps the test from tapping a holder in a list that is
        // still about to change.
        findViewHolderForAdapterPosition(position)?.takeIf { adapter!!.itemCount == rows }?.itemView
    }

    /** Taps the row, then the item of the options dialog it opens. */
    private fun RecyclerView.choose(position: Int, rows: Int, item: Int) {
        // The item index serves as both the position and the id passed to the dialog's list.
        row(position, rows).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, item.toLong())
    }

    /** On the amount screen: the amount used and its unit, then save. */
    private fun UseMaterialActivity.use(amount: String, unit: String) {
        findViewById<TextInputLayout>(R.id.text_input_contents_use).editText!!.setText(amount)
        val menu = findViewById<AutoCompleteTextView>(R.id.edit_measure_use)
        // Passing false sets the text without filtering the dropdown. Setting text does not fire
        // the item-click listener, so the next line calls it directly.
        menu.setText(unit, false)
        menu.onItemClickListener.onItemClick(null, null, 0, 0)
        findViewById<View>(R.id.button_add_material).performClick()
    }

    private fun recipes() = runBlocking { dao.getRecipes() }

    private fun ingredients(recipeId: Int) = runBlocking { dao.getMaterialsForRecipe(recipeId) }

    private fun material(name: String, price: Float, type: Int, contents: Float, unit: Int) =
        runBlocking { dao.insertMaterial(MaterialDraft(name, price, type, contents, unit)).toInt() }

    private fun recipe(portions: Int, income: Float, additional: Float) =
        runBlocking { dao.insertRecipe(RecipeData("Cake", portions, income, "", additional, 0f)).toInt() }

    /**
     * Every seeded ingredient records the same pack data (price 2, contents 1 in unit 1). Only the
     * amount used, its unit and the cost vary per call.
     */
    private fun ingredient(recipeId: Int, materialId: Int, name: String, used: Float, usedUnit: Int, cost: Float) =
        runBlocking { dao.insertIngredient(IngredientDraft(recipeId, materialId, name, 2f, 9001, 1f, 1, used, usedUnit, cost)) }

    @Test
    fun newRecipeIsStoredOnStopAndEditingItUpdatesTheSameRow() {
        val create = Robolectric.buildActivity(NewRecipeActivity::class.java).setup()
        create.get().run {
            type(R.id.edit_material_name, "Bread")
            type(R.id.edit_portions, "4")
            type(R.id.edit_income, "50")
            type(R.id.edit_additional_percentage, "10")
            type(R.id.edit_notes, "crusty")
        }
        // Pausing and stopping the new form is what stores it; no save button is pressed.
        create.pause().stop()
        val id = waitFor { recipes().singleOrNull() }.id

        val editing = Robolectric.buildActivity(NewRecipeActivity::class.java,
            Intent(app, NewRecipeActivity::class.java).putExtra("extra_recipe_id", id)).setup()
        val edit = editing.get()
        // The form fills its fields after loading, so the portions text is awaited before the
        // other fields are read.
        waitFor { edit.text(R.id.edit_portions).takeIf { it == "4" } }
        assertEquals(listOf("Bread", "50", "10", "crusty"), listOf(R.id.edit_material_name, R.id.edit_income,
            R.id.edit_additional_percentage, R.id.edit_notes).map { edit.text(it) })
        // With no ingredients stored, the form shows the message view and hides the ingredient
        // list.
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.text_view_message).visibility)
        assertEquals(View.GONE, edit.findViewById<View>(R.id.recycler_recipe).visibility)
        edit.type(R.id.edit_material_name, "Rye bread")
        edit.type(R.id.edit_portions, "6")
        editing.pause().stop()

        // singleOrNull still matching after the edit shows that the stop updated the existing row
        // rather than inserting a second one.
        val stored = waitFor { recipes().singleOrNull()?.takeIf { it.portions == 6 } }
        assertEquals(listOf(id, "Rye bread", "crusty"), listOf(stored.id, stored.name, stored.notes))
        assertEquals(listOf(50f, 10f), listOf(stored.income, stored.additionalPercentage))
    }

    @Test
    fun upArrowLeavesTheNewRecipeSavedAndPastTenLaunchesShowsTheInterstitial() {
        val main = MainScreen()
        main.page(0)
        // Raised to 11 after the main screen exists but before the form opens, so the form sees a
        // counter past ten.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("setting_launch_counter", 11).commit()
        main.activity.findViewById<View>(R.id.fab).performClick()
        // Cleared so the wait below can only succeed on an ad loaded for this form.
        RetryInterstitialAds.interstitialAd = null
        val screen = Robolectric.buildActivity(NewRecipeActivity::class.java, main.activity.started()).setup()
        val loaded = waitFor { RetryInterstitialAds.interstitialAd }
        screen.get().type(R.id.edit_material_name, "Bread")

        // The recipe is named but not yet stored when the up arrow finishes the form.
        MainScreen.tapUp(screen.get())
        assertTrue(screen.get().isFinishing)
        // The shown ad is replaced by a newly loaded one
        waitFor { RetryInterstitialAds.interstitialAd?.takeIf { it !== loaded } }
        // The stop after finishing runs before the stored name is checked.
        screen.pause().stop()
        assertEquals("Bread", waitFor { recipes().singleOrNull() }.name)
    }

    @Test
    fun twoIngredientsInDifferentUnitsAreAddedThroughThePickerWithTheirCosts() {
        material("Flour", 2.00f, 9001, 1f, 1)
        material("Milk", 1.50f, 9002, 1f, 4)
        val form = Robolectric.buildActivity(NewRecipeActivity::class.java).setup().get()
        form.type(R.id.edit_material_name, "Pancakes")

        // Flour: 250 g of a 1 kg package at 2.00, chosen with the row's more button
        form.findViewById<View>(R.id.button_add_material).performClick()
        val toPicker = form.started()
        // The picker receives the recipe's id, and that id matches the one stored row, so tapping
        // add stores the new recipe first.
        val recipeId = toPicker.getIntExtra("extra_recipe_id", -1)
        assertEquals(recipes().single().id, recipeId)
        var picker = open<RecipeMaterialActivity>(toPicker)
        // row(0, 2) waits until both seeded materials are shown; row 0 is Flour here.
        picker.findViewById<RecyclerView>(R.id.recyclerview).row(0, 2).findViewById<View>(R.id.button_material_more).performClick()
        var amount = open<UseMaterialActivity>(picker.started())
        waitFor { amount.text(R.id.text_material_name).takeIf { it == "Flour" } }
        amount.use("250", "g")
        var back = amount.started()
        assertEquals(recipeId, back.getIntExtra("extra_recipe_id", -1))
        // CLEAR_TOP on the way back means returning to the form clears the picker and amount
        // screens stacked above it.
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        waitFor { ingredients(recipeId).singleOrNull() }

        // Milk: 200 mL of a 1 L package at 1.50, found by searching and chosen in the row's options
        val again = open<NewRecipeActivity>(back)
        waitFor { again.text(R.id.edit_material_name).takeIf { it == "Pancakes" } }
        again.findViewById<View>(R.id.button_add_material).performClick()
        picker = open(again.started())
        // Searching "mil" leaves one row, Milk, which choose(0, 1, 0) opens through the row's
        // options dialog.
        picker.onQueryTextChange("mil")
        picker.findViewById<RecyclerView>(R.id.recyclerview).choose(0, 1, 0)
        amount = open(picker.started())
        waitFor { amount.text(R.id.text_material_name).takeIf { it == "Milk" } }
        amount.use("200", "mL")
        back = amount.started()

        val rows = waitFor { ingredients(recipeId).takeIf { it.size == 2 } }
        // Rows come back newest first, so Milk, added second, comes before Flour.
        assertEquals(listOf("Milk", "Flour"), rows.map { it.name })
        assertEquals(listOf(200f, 250f), rows.map { it.used })
        assertEquals(listOf(6, 2), rows.map { it.usedMeasure })
        // 200 mL of a 1 L pack at 1.50 is 0.2 × 1.50 = 0.30; 250 g of a 1 kg pack at 2.00 is 0.25
        // × 2.00 = 0.50.
        assertEquals(0.30f, rows[0].cost, 0.0001f)
        assertEquals(0.50f, rows[1].cost, 0.0001f)
        // Both trips through the picker kept to the one recipe row.
        assertEquals(1, recipes().size)

        val list = open<NewRecipeActivity>(back).findViewById<RecyclerView>(R.id.recycler_recipe)
        // The list shows amount, unit and name for Milk in row 0 and Flour's cost in row 1.
        assertEquals("200 mL - Milk", list.row(0, 2).findViewById<TextView>(R.id.text_material).text.toString())
        assertEquals("$0.50", list.row(1, 2).findViewById<TextView>(R.id.text_material_cost).text.toString())
    }

    @Test
    fun oneIngredientAmountIsChangedAndTheOtherRemoved() {
        val flour = material("Flour", 2.00f, 9001, 1f, 1)
        val recipeId = recipe(4, 50f, 0f)
        ingredient(recipeId, flour, "Flour", 250f, 2, 0.5f)
        ingredient(recipeId, flour, "Sugar", 100f, 2, 0.2f)
        val form = openRecipeForm(recipeId)
        val list = form.findViewById<RecyclerView>(R.id.recycler_recipe)

        // Sugar was inserted last, so it is row 0 and row 1 is Flour; option 0 of Flour's dialog
        // opens the amount screen.
        list.choose(1, 2, 0)
        val amount = open<UseMaterialActivity>(form.started())
        val use = amount.findViewById<TextInputLayout>(R.id.text_input_contents_use).editText!!
        // The amount screen loads the stored 250, shown as the float text "250.0".
        waitFor { use.text.toString().takeIf { it == "250.0" } }
        waitFor { amount.text(R.id.text_material_name).takeIf { it == "Flour" } }
        assertEquals("g", amount.text(R.id.edit_measure_use))
        // 0.5 kg of a 1 kg pack at 2.00 gives the cost of 1.0 checked below.
        amount.use("0.5", "kg")
        waitFor { ingredients(recipeId).firstOrNull { it.name == "Flour" }?.takeIf { it.used == 0.5f } }

        // Row 0 is Sugar, and option 1 deletes it with no confirmation step.
        list.choose(0, 2, 1)
        val left: RecipeMaterial = waitFor { ingredients(recipeId).singleOrNull() }
        // Measure 1 is the kg chosen above.
        assertEquals(listOf("Flour", 1), listOf(left.name, left.usedMeasure))
        assertEquals(1.0f, left.cost, 0.0001f)
    }

    @Test
    fun calculateShowsTheResultFiguresStoresTheSalePriceAndSharesThem() {
        val recipeId = recipe(4, 60f, 25f)
        // Costs of 25 and 15 add up to materials of 40; material id 0 links to no stored material.
        ingredient(recipeId, 0, "Flour", 1f, 1, 25f)
        ingredient(recipeId, 0, "Butter", 1f, 1, 15f)
        val form = openRecipeForm(recipeId)
        // Waiting for both rows makes sure the form has loaded before Calculate is tapped.
        form.findViewById<RecyclerView>(R.id.recycler_recipe).row(0, 2)
        shadowOf(form).clickMenuItem(R.id.menu_calculate)
        val toResult = form.started()
        assertEquals(recipeId, toResult.getIntExtra("extra_recipe_id", -1))

        val result = open<ResultRecipeActivity>(toResult)
        waitFor { result.text(R.id.text_sale).takeIf { it.isNotEmpty() } }
        // Materials are 40, plus 25% additional (10) gives a total of 50. 50 over 4 portions is
        // 12.50, and adding 60% income gives 20.00 per portion. 4 × 20.00 − 50 leaves 30.00 of
        // income.
        assertEquals(listOf("Cake", "4 portions", "Income: 60%", "$40.00", "$10.00", "$50.00", "$12.50", "$20.00", "$30.00"),
            listOf(R.id.text_recipe_name, R.id.text_units_total, R.id.text_income_result, R.id.text_material_cost,
                R.id.text_cost_additional, R.id.text_cost_total, R.id.text_cost_unit, R.id.text_sale,
                R.id.text_income_total).map { result.text(it) })
        // The sale price per portion, 20, is written back into the recipe row.
        waitFor { recipes().single().takeIf { it.price == 20f } }

        result.findViewById<View>(R.id.button_share_result).performClick()
        // The share button starts a chooser whose wrapped intent holds the subject and the text.
        val shared = shadowOf(result).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Cake", shared.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Cake \n\nIncome: 60%\n4 portions\nMaterials cost: $40.00\nAdditional cost: $10.00\n" +
            "Cost per portion: $12.50\nTotal cost: $50.00\nSale price per portion: $20.00\nTotal income: $30.00\n",
            shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun resultWithoutPortionsStoresNoSalePrice() {
        // 10.00 over 0 portions is Infinity; 0.00 over 0 portions is NaN, which the NOT NULL price
        // column refuses and which never equals the stored price.
        for (cost in listOf(10f, 0f)) {
            val recipeId = recipe(0, 50f, 0f)
            ingredient(recipeId, 0, "Flour", 1f, 1, cost)
            val result = open<ResultRecipeActivity>(
                Intent(app, ResultRecipeActivity::class.java).putExtra("extra_recipe_id", recipeId))
            waitFor { result.text(R.id.text_material_cost).takeIf { it.isNotEmpty() } }
            // The extra idle time lets any write of the price finish before the stored value is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertEquals(0f, runBlocking { dao.findRecipeById(recipeId) }.price)
        }
    }
}
