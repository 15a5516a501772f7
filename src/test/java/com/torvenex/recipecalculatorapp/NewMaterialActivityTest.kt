/*
 * Tests the material form: creating a material from the Materials tab, editing its price so that a
 * recipe using it is repriced, deleting it from the tab or from the picker only after
 * confirmation, rejecting a form with missing name or contents, and showing tips only on the first
 * open. The locale is set to US before each test so prices format in dollars, and both the locale
 * and the static database are restored afterwards. Forms are opened from the intents other screens
 * record, and results are checked through the DAO.
 */
package com.torvenex.recipecalculatorapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.data.IngredientDraft
import com.google.android.material.textfield.TextInputLayout
import entities.RecipeData
import entities.MaterialDraft
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Creating, editing and re-pricing, and deleting a material; the form's rules and its one-off tips. */
@RunWith(RobolectricTestRunner::class)
class NewMaterialActivityTest {
    private val app = RuntimeEnvironment.getApplication() as RecipeApp
    private val dao = app.repository.dao
    /**
     * Captured when the test object is built, before useDollars runs, so tearDown restores the
     * locale the run started with.
     */
    private val locale = Locale.getDefault()
    private fun waitFor(condition: () -> Boolean) = MainScreen.waitFor(condition)
    private fun materials() = runBlocking { dao.getMaterials() }

    @Before
    fun useDollars() = Locale.setDefault(Locale.US)

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        MainScreen.closeDatabase()
    }

    /**
     * Robolectric records the intent an activity starts instead of running it; openForm builds the
     * form from that intent.
     */
    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity

    private fun openForm(intent: Intent) = Robolectric.buildActivity(NewMaterialActivity::class.java, intent).setup().get()

    private fun NewMaterialActivity.field(id: Int) = findViewById<TextInputLayout>(id).editText!!

    /** Taps the unit's row in the dropdown: its label fills the field, then the item click. */
    private fun NewMaterialActivity.pickUnit(label: String) {
        val menu = findViewById<AutoCompleteTextView>(R.id.edit_measure)
        // first throws if the label is not offered in the dropdown.
        val row = (0 until menu.adapter.count).first { menu.adapter.getItem(it) == label }
        // With filtering off, the label fills the field without opening a filtered list; the
        // listener is then called as a tap on that row would call it.
        menu.setText(label, false)
        menu.onItemClickListener.onItemClick(null, null, row, row.toLong())
    }

    @Test
    fun materialCreatedFromTheMaterialsTabIsListedThere() {
        val screen = MainScreen()
        // The measurement setting changes before the form opens; the "lb" unit picked below must
        // be in the form's dropdown.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("setting_measurement", "metric_imperials").commit()
        val page = screen.page(1)
        screen.activity.findViewById<TextView>(R.id.fab).performClick()
        val form = openForm(screen.activity.started())

        form.field(R.id.text_input_material).setText("Sugar")
        form.field(R.id.text_input_price).setText("349")
        // The price field fills from the right as typed digits: "349" shows as "$3.49" in the US
        // locale.
        assertEquals("$3.49", form.field(R.id.text_input_price).text.toString())
        form.field(R.id.text_input_contents).setText("2")
        form.pickUnit("lb")
        shadowOf(form).clickMenuItem(R.id.menu_save)

        waitFor { screen.rows(page).adapter!!.itemCount == 1 }
        assertEquals(listOf("Sugar"), screen.rowTexts(page))
        val sugar = materials().single()
        // The formatted text is stored as the number 3.49, and the unit and type fields hold the
        // values the form chose.
        assertEquals(listOf<Any>(3.49f, 2f, 8, 9001), listOf(sugar.price, sugar.contents, sugar.unit, sugar.type))
        assertTrue(form.isFinishing)
    }

    @Test
    fun newPriceOfAMaterialRepricesTheIngredientAndTheRecipe() {
        // Flour costs 2.00 for a 1 kg pack; Bread serves 2 and starts with a stored price of
        // 0.825.
        val flourId = runBlocking { dao.insertMaterial(MaterialDraft("Flour", 2f, 9001, 1f, 1)) }.toInt()
        val breadId = runBlocking { dao.insertRecipe(RecipeData("Bread", 2, 50f, "", 10f, 0.825f)) }.toInt()
        // 500 g of the 1 kg pack at 2.00
        runBlocking { dao.insertIngredient(IngredientDraft(breadId, flourId, "Flour", 2f, 9001, 1f, 1, 500f, 2, 1f)) }
        val screen = MainScreen()
        val page = screen.page(1)
        waitFor { screen.rows(page).adapter!!.itemCount == 1 }
        // The first item of the row's "more" menu opens the form for the existing material.
        screen.menu(page, 0, R.id.button_material_item_more, 0)
        val form = openForm(screen.activity.started())

        // The material loads from the database after setup, so the fields are read only once it is
        // set.
        waitFor { form.material != null }
        assertEquals("$2.00", form.field(R.id.text_input_price).text.toString())
        assertEquals("kg", form.findViewById<TextView>(R.id.edit_measure).text.toString())
        // The measure field is disabled while editing an existing material.
        assertFalse(form.findViewById<TextInputLayout>(R.id.text_input_measure).isEnabled)
        form.field(R.id.text_input_price).setText("400")
        shadowOf(form).clickMenuItem(R.id.menu_save)

        // 500 g of a 1 kg pack at 4.00 costs 2.00; plus 10 % and then 50 %, over 2 portions: 1.65
        waitFor { runBlocking { dao.findRecipeById(breadId) }.price > 1f }
        assertEquals(2f, runBlocking { dao.getMaterialsForRecipe(breadId) }.single().cost, 1e-5f)
        assertEquals(1.65f, runBlocking { dao.findRecipeById(breadId) }.price, 1e-5f)
        assertEquals(4f, materials().single().price)
    }

    @Test
    fun materialIsDeletedFromTheMaterialsTabOnlyOnceConfirmed() {
        runBlocking { dao.insertMaterial(MaterialDraft("Salt", 0.5f, 9001, 1f, 1)) }
        val screen = MainScreen()
        val page = screen.page(1)
        waitFor { screen.rows(page).adapter!!.itemCount == 1 }
        // The second menu item only asks for confirmation; the material is still stored
        // afterwards.
        screen.menu(page, 0, R.id.button_material_item_more, 1)
        assertEquals(1, materials().size)

        screen.confirm()
        // The row leaves the list once the confirmed delete has run.
        waitFor { screen.rows(page).adapter!!.itemCount == 0 }
        assertTrue(materials().isEmpty())
    }

    @Test
    fun materialIsDeletedFromThePickerOnceConfirmed() {
        runBlocking { dao.insertMaterial(MaterialDraft("Salt", 0.5f, 9001, 1f, 1)) }
        val picker = Robolectric.buildActivity(RecipeMaterialActivity::class.java,
            Intent(app, RecipeMaterialActivity::class.java).putExtra("extra_recipe_id", 1)).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        // Tapping a picker row opens a dialog whose third item leads to the delete confirmation.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        assertEquals(1, materials().size)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { materials().isEmpty() }
    }

    @Test
    fun missingNameOrContentsShowTheirRulesAndSaveNothing() {
        val form = Robolectric.buildActivity(NewMaterialActivity::class.java).setup().get()
        // Contents of 0 and an empty name both break a rule.
        form.field(R.id.text_input_contents).setText("0")
        form.pickUnit("g")
        shadowOf(form).clickMenuItem(R.id.menu_save)

        val messages = ShadowDialog.getShownDialogs()
            .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        // One dialog is shown for each broken rule, contents first, then name.
        assertEquals(listOf(form.getString(R.string.rule_contents), form.getString(R.string.rule_material_name)), messages)
        // Queued work runs before the checks, so a save that had gone ahead would show as a
        // finishing form or a stored row.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(form.isFinishing)
        assertTrue(materials().isEmpty())
    }

    @Test
    fun tipsWalkThroughTheFieldsOnTheFirstOpenOnly() {
        val form = Robolectric.buildActivity(NewMaterialActivity::class.java).setup().get()
        val tips = listOf(R.string.tip_material_name, R.string.tip_material_price,
            R.string.tip_material_contents, R.string.tip_material_measure)
        // Each tip appears after the looper idles and replaces the one just dismissed, in the
        // order name, price, contents, measure.
        for (tip in tips) {
            shadowOf(Looper.getMainLooper()).idle()
            val popup = shadowOf(app).latestPopupWindow
            assertTrue(popup.isShowing)
            assertEquals(form.getString(tip), (popup.contentView as TextView).text.toString())
            popup.dismiss()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val last = shadowOf(app).latestPopupWindow
        // After the fourth tip no new popup is shown; the latest one stays dismissed.
        assertFalse(last.isShowing)

        Robolectric.buildActivity(NewMaterialActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The second open shows no tip, so the latest popup is still the same dismissed one.
        assertSame(last, shadowOf(app).latestPopupWindow)
    }
}
