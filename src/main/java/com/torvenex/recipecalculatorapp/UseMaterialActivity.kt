/*
 * Shows one material's name, price and contents, lets the user pick a unit and enter how much of
 * it a recipe uses, then saves that as a recipe material. The intent extras choose the mode. With
 * a recipe-material id, the activity observes that row and then the material chosen for it.
 * Otherwise, with a material id alone, it observes that material and binds it through
 * bindMaterial. The fields material and currentEntry carry state between these observers:
 * bindMaterial reads material to pick the preselected unit, and onObservedChange stops setting the
 * unit once currentEntry is set.
 */
package com.torvenex.recipecalculatorapp

import app.activitywork.UseMeasureTipListener
import app.activitywork.ClickListener
import app.activitywork.FunctionObserver
import app.activitywork.UseMaterialCallback
import app.activitywork.UseMaterialUpdater
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.preference.f_2
import com.google.android.material.textfield.TextInputLayout
import app.data.Material
import entities.RecipeMaterial
import androidx.appcompat.app.AppCompatActivity as d_2
import java.text.NumberFormat
import app.units.UnitDropdownBinder as MeasureMenu
import app.units.UnitConverter
import app.wordviewmodel.RecipeRepositoryFactory
import app.wordviewmodel.WordViewModel

class UseMaterialActivity : d_2() {

    /**
     * Created lazily on first access through a factory wrapping the application's repository; the
     * cast throws ClassCastException if the application object is not a RecipeApp.
     */
    val viewModel: WordViewModel by viewModels {
        val application = application as RecipeApp
        RecipeRepositoryFactory(application.repository)
    }

    lateinit var name: TextView
    lateinit var price: TextView
    lateinit var contents: TextView
    lateinit var use: TextInputLayout
    lateinit var useMeasureMenu: AutoCompleteTextView
    lateinit var buttonSave: Button
    @JvmField
    var recipeId = -1
    @JvmField
    var materialId = -1
    /**
     * When not -1 the screen edits an existing recipe material: onCreate observes that row, the
     * empty-name check is waived and saving updates instead of inserting.
     */
    var recipeMaterialId = -1
    @JvmField
    var currentEntry: Material? = null
    @JvmField
    var material: RecipeMaterial? = null
    lateinit var menuUse: MeasureMenu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_use_material)

        name = findViewById(R.id.text_material_name)
        price = findViewById(R.id.text_material_cost)
        contents = findViewById(R.id.text_contents)
        use = findViewById(R.id.text_input_contents_use)
        useMeasureMenu = findViewById(R.id.edit_measure_use)
        buttonSave = findViewById(R.id.button_add_material)

        if(intent.hasExtra("extra_recipe_id")) {
            recipeId = intent.getIntExtra("extra_recipe_id", -1)
        }
        if(intent.hasExtra("extra_material_id")) {
            materialId = intent.getIntExtra("extra_material_id", -1)
        }
        if(intent.hasExtra("extra_recipe_material_id")) {
            recipeMaterialId = intent.getIntExtra("extra_recipe_material_id",
                -1)
        }

        // If a RecipeMaterial exists, show its current contents and potentially
        // allow its contents to be updated.
        if(recipeMaterialId != -1) {
            // distinctUntilChanged drops emissions equal to the previous one, so Room re-emitting
            // an identical row does not re-run the updater.
            viewModel.repository.dao.getRecipeMaterial(recipeMaterialId).asLiveData()
                .distinctUntilChanged()
                .observe(this) { entry -> UseMaterialUpdater(this).invoke(entry) }

            // Only registered when editing, so the ingredient's material (whose id UseMaterialUpdater
            // puts into selectedMaterialId) is bound only when recipeMaterialId is
            // set.
            viewModel.selectedMaterialId.switchMap { viewModel.getMaterialById(it).asLiveData() }
                .observe(this, FunctionObserver(UseMaterialCallback(this)))
        }
        // Otherwise, display the contents of the material.
        if(recipeMaterialId == -1 && materialId != -1) {
            // A material id without a recipe-material id gives a display of that material only;
            // with neither id nothing is observed and the fields keep their layout text.
            viewModel.repository.dao.getMaterial(materialId).asLiveData()
                .distinctUntilChanged()
                .observe(this) { entry -> bindMaterial(this, entry) }
        }

        // Observers registered above only deliver once the activity is started, so this lateinit
        // menu is assigned before bindMaterial or onObservedChange call setUnits on it.
        menuUse = MeasureMenu(this)

        buttonSave.setOnClickListener(ClickListener(0, this))

        val sharedPref = getSharedPreferences(f_2.a(this), Context.MODE_PRIVATE)
        // Only show the tip if it hasn't been shown before.
        val firstShot = sharedPref.getBoolean("tip_use_material", true)
        // Set the preference for this activity to not display a tip.
        val editor = getSharedPreferences(f_2.a(this), Context.MODE_PRIVATE).edit()
        // The false flag is written whether or not the tip is about to appear, so the run that
        // shows the tip is also the last one to read true; apply() stores it asynchronously.
        editor.putBoolean("tip_use_material", false)
        editor.apply()
        // Display the tip.
        if(firstShot) {
            val tooltipBuilder = ia.c_2.h_2(this)
            tooltipBuilder.d = use
            tooltipBuilder.c = getString(R.string.tip_material_use)
            tooltipBuilder.k = UseMeasureTipListener(this)
            tooltipBuilder.a().a()
        }
    }

    /**
     * Populate the contents of the activity fields based on changes to the material being observed.
     */
    private fun onObservedChange(entry: RecipeMaterial?) {
        // Compares by equals, so an entry equal to the held one changes nothing; a null entry
        // replaces the held material but clears no field.
        if(material != entry) {
            this.material = entry
            if(material != null) {
                val measurement = getSharedPreferences(f_2.a(this),
                    Context.MODE_PRIVATE)
                    .getString("setting_measurement", "metric")

                name.text = material!!.name
                var price = material!!.price
                // Null or sub-cent prices show as zero, for example 0.004 becomes 0 and is
                // formatted as the locale's zero amount.
                if(price == null || price < 0.01f) {
                    price = 0.toFloat()
                }
                this.price.text = NumberFormat.getCurrencyInstance().format(price.toString().toDouble())
                contents.text =
                    UnitConverter(this).formatWithUnit(material!!.quantity, material!!.unitId)

                // Only set the menu here when no material has been bound yet.
                if(currentEntry == null) {
                    // Once bindMaterial has run it has already chosen between the material's unit
                    // and the recipe material's, so setting the unit here would overwrite that
                    // choice.
                    menuUse.setUnits(useMeasureMenu, material!!.measureIndex, measurement)
                }
            }
        }
    }

    private fun onSaveButtonClicked(view: View) {

        // The selected unit drives both the conversion of the displayed contents and the
        // measureIndex stored on the saved RecipeMaterial.
        val measureIndex = menuUse.getUnits(useMeasureMenu)

        val name = name.text.toString()
        // Reads back the displayed currency text, so the saved price is the value shown on screen,
        // already clamped to zero below one cent.
        val price = NumberFormat.getCurrencyInstance().parse(price.text.toString())?.toFloat() ?: 0f
        val contents = UnitConverter(this)
            .convertContents(contents.text, measureIndex)

        // An empty name blocks saving only for a new recipe material; when editing, the row is
        // updated even with an empty name.
        if(TextUtils.isEmpty(name) && recipeMaterialId == -1) {
            Toast.makeText(this, R.string.toast_empty_use_material, Toast.LENGTH_LONG).show()
        } else {
            var material = RecipeMaterial.fromContents(recipeId, name, price, contents,
                measureIndex)
            // Empty or non-numeric input, or a missing edit text (whose text becomes the string
            // null), yields 0f.
            material.quantity = use.editText?.text.toString().toFloatOrNull() ?: 0f
            if(recipeMaterialId != -1) {
                // Copying the existing row's id ties the update to that row rather than to the id
                // fromContents produced.
                material.id = recipeMaterialId
                viewModel.updateRecipeMaterial(material)
            } else {
                viewModel.addMaterialToRecipeData(material)
            }
        }
        // Runs on every path, so after the empty-name toast the screen still closes without saving
        // anything.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts like the back button and the event is reported as
                // handled.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Unit choice example: with a held recipe material whose materialId is 5, binding material
         * 5 keeps the recipe material's measureIndex, while binding material 7, or binding with no
         * recipe material held, preselects the material's unitId.
         */
        @JvmStatic
        fun bindMaterial(activity: UseMaterialActivity, entry: Material?) {
            val checkedMeasurement = activity.getSharedPreferences(
                f_2.a(activity), Context.MODE_PRIVATE)
                .getString("setting_measurement", "metric")

            if(entry != null) {
                activity.name.text = entry.name
                var price = entry.price
                if(price == null || price < 0.01f) {
                    price = 0.toFloat()
                }
                activity.price.text = NumberFormat.getCurrencyInstance().format(price.toString().toDouble())
                val unitConverter = UnitConverter(activity)
                activity.contents.text = unitConverter.formatWithUnit(
                    entry.quantity, entry.unitId)

                // Recorded so that later calls of onObservedChange leave the unit menu as chosen
                // below.
                activity.currentEntry = entry

                // Use the recipe material's measure only when it refers to this material.
                if(activity.material == null ||
                    entry.id != activity.material!!.materialId) {
                    activity.menuUse.setUnits(activity.useMeasureMenu, entry.unitId, checkedMeasurement)
                } else {
                    activity.menuUse.setUnits(activity.useMeasureMenu,
                        activity.material!!.measureIndex, checkedMeasurement)
                }
            } else if(activity.material != null) {
                // With no material to show, the held recipe material's own name, price, quantity
                // and unit are displayed; if both are null the screen is left unchanged.
                activity.name.text = activity.material!!.name
                var price = activity.material?.price
                if(price == null || price < 0.01f) {
                    price = 0.toFloat()
                }
                activity.price.text = NumberFormat.getCurrencyInstance().format(price.toString().toDouble())
                val unitConverter = UnitConverter(activity)
                activity.contents.text = unitConverter.formatWithUnit(
                    activity.material!!.quantity, activity.material!!.unitId)

                activity.menuUse.setUnits(activity.useMeasureMenu, activity.material!!.measureIndex,
                    checkedMeasurement)
            }
        }

        const val INITIAL_INDEX = 0

        const val INITIAL_STATE = 0
    }
}
