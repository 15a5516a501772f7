/*
 * A screen for entering a material's name, price, contents and unit, then either inserting a new
 * record or updating an existing one. onCreate sets up the views, the price watcher and the unit
 * dropdown. If the intent carries extra_material_id, it observes that record through the view
 * model and passes each emission to NewMaterialFiller. The material field decides whether a save
 * inserts or updates. The save menu item checks the name and contents and launches saveMaterial
 * only when both pass; an update also starts a RecipeAutoUpdate run before the screen closes.
 */
package com.torvenex.recipecalculatorapp

import app.activitywork.PriceTipOrBackupFileListener
import app.activitywork.NewMaterialFiller
import app.ads.BannerAd
import app.ads.ConsentManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.prefs.PreferenceManager
import app.recipe.update.RecipeAutoUpdate
import com.google.android.material.textfield.TextInputLayout
import app.data.Material
import entities.MaterialDraft
import kotlinx.coroutines.launch
import app.units.UnitDropdownBinder
import app.ui.widgets.CurrencyTextWatcher
import widgets.OkClickListener
import app.wordviewmodel.RecipeRepositoryFactory
import app.wordviewmodel.WordViewModel

class NewMaterialActivity : AppCompatActivity() {

    /**
     * These lateinit views are assigned in onCreate, and saveMaterial and onOptionsItemSelected
     * read them, so neither may run before onCreate.
     */
    lateinit var nameLayout: TextInputLayout
    lateinit var priceLayout: TextInputLayout
    lateinit var contentsLayout: TextInputLayout
    lateinit var measureLayout: TextInputLayout
    lateinit var measureMenu: AutoCompleteTextView
    private var isPremium = false
    private val viewModel: WordViewModel by viewModels {
        RecipeRepositoryFactory((application as RecipeApp).repository)
    }
    /**
     * Null means a new material is being created. When it is set, saveMaterial changes this object
     * in place and calls update instead of insert.
     */
    @JvmField var material: Material? = null
    lateinit var menuMaterial: UnitDropdownBinder

    companion object {
        const val NO_ID = 0

        // saveMaterial as NewMaterialSaveContinuation re-enters it (made static, the activity first)
        @JvmStatic
        suspend fun saveMaterial(activity: NewMaterialActivity) = activity.saveMaterial()
    }

    /**
     * Reads the fields, picks the category from the unit, then inserts or updates. Both paths
     * finish the activity, and contents that don't parse as a float are stored as 0.
     */
    private suspend fun saveMaterial() {
        val name = nameLayout.editText?.text.toString()
        // Из цены удаляем всё, кроме цифр; последние две цифры - дробная часть.
        var tempString = priceLayout.editText?.text.toString()
        tempString = Regex("[^\\d]").replace(tempString, "")
        // For example, "$12.34" becomes "1234" and then 12.34, while empty input gives 0. Since
        // only digits survive, whatever CurrencyTextWatcher inserts has no effect on the stored
        // value.
        var price = if (tempString == "") 0.0f else tempString.toFloat() / 100.0f

        val contents = contentsLayout.editText?.text.toString().toFloatOrNull()
        val unitMeasure = menuMaterial.selectedUnit
        // Категория определяется по единице измерения.
        val category: Int = when (unitMeasure) {
            1, 2, 3, 7, 8 -> 9001
            4, 5, 6, 9, 10, 11, 12 -> 9002
            else -> 9003
        }

        if (material == null) {
            // This local shadows the field, so the field stays null on the insert path.
            var material = MaterialDraft(
                name, price,
                category,
                contents ?: 0f,
                unitMeasure,
            )

            viewModel.insert(material)
            finish()
        } else {
            material?.name = name
            material?.price = price
            material?.category = category
            material?.contents = contents ?: 0f
            material?.unit = unitMeasure
            // The changed object is handed to update, and its id then selects what
            // RecipeAutoUpdate re-checks.
            viewModel.update(material!!)
            Log.d("TAG_AUTO", "material Id: ${material?.id}")
            // запускаем проверку авто-обновления
            val autoUpdate = RecipeAutoUpdate(material!!.id, viewModel, this)
            // in the application's scope, so that closing this screen does not stop the re-pricing
            (application as RecipeApp).applicationScope.launch { autoUpdate.updateMaterials() }
            // The auto-update job is launched and not awaited, so the activity finishes at once.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_material)

        val prefs = getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(this),
            MODE_PRIVATE
        )
        // Premium users get the ad container hidden. Everyone else gets a banner created and
        // loaded only inside the gatherConsent callback, so no ad is requested before consent
        // gathering calls back.
        isPremium = prefs.getBoolean("is_premium", false)
        val adContainer = findViewById<LinearLayout>(R.id.ad_container)
        if (isPremium) {
            adContainer.visibility = View.GONE
        } else {
            val consentManager = ConsentManager(this)
            consentManager.gatherConsent {
                val bannerAd = BannerAd(
                    this,
                    adContainer,
                    "ca-app-pub-0000000000000000/0000000000"
                )
                bannerAd.loadAd()
            }
        }

        nameLayout = findViewById(R.id.text_input_material)

        priceLayout = findViewById(R.id.text_input_price)
        priceLayout.editText?.addTextChangedListener(
            CurrencyTextWatcher(
                priceLayout.editText!!
            )
        )
        contentsLayout = findViewById(R.id.text_input_contents)
        measureLayout = findViewById(R.id.text_input_measure)
        measureMenu = findViewById(R.id.edit_measure)
        menuMaterial = UnitDropdownBinder(this)

        // When editing, the id extra selects the record, and the observation follows this
        // activity's lifecycle. For a new material, the dropdown gets no current unit and the
        // measurement system from setting_measurement, which defaults to metric.
        if (intent.hasExtra("extra_material_id")) {
            viewModel.getMaterialById(
                intent.getIntExtra(
                    "extra_material_id",
                    999
                )
            ).asLiveData().observe(this, NewMaterialFiller(this)::invoke)
        } else {
            menuMaterial.bindUnit(
                measureMenu,
                null,
                prefs.getString("setting_measurement", "metric")
            )
        }

        val prefsTip = getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(this),
            MODE_PRIVATE
        )
        // The tip flag is cleared right after it is read, so later openings skip the name tip
        // unless something sets the flag back to true.
        val showRecipeTips = prefsTip.getBoolean("tip_material", true)
        val editor = getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(this),
            MODE_PRIVATE
        ).edit()
        editor.putBoolean("tip_material", false)
        editor.apply()
        if (showRecipeTips) {
            val materialNameTip = ia.c_2.h_2(this).apply {
                d = nameLayout
                c = this@NewMaterialActivity.getString(R.string.tip_material_name)
                k = PriceTipOrBackupFileListener(this@NewMaterialActivity)
            }.a()
            materialNameTip.a()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed(); true
            }
            R.id.menu_save -> {
                val name = nameLayout.editText?.text.toString()
                val tempContents = contentsLayout.editText?.text.toString()
                val contentsFloat = tempContents.toFloatOrNull()
                // Contents must parse, be positive and have a unit selected. So "0" and "abc"
                // fail, and "250" with unit -1 fails too.
                val contentsOk = when {
                    contentsFloat == null -> false
                    contentsFloat > 0f -> menuMaterial.selectedUnit != -1
                    else -> false
                }

                val nameOk = name.isNotEmpty()

                // The two checks are independent, so input that fails both shows two dialogs.
                if (!contentsOk) {
                    AlertDialog.Builder(this)
                        .setMessage(getString(R.string.rule_contents))
                        .setPositiveButton(getString(R.string.ok), OkClickListener())
                        .show()
                }
                if (!nameOk) {
                    AlertDialog.Builder(this)
                        .setMessage(getString(R.string.rule_material_name))
                        .setPositiveButton(getString(R.string.ok), OkClickListener())
                        .show()
                }
                if (nameOk && contentsOk) {
                    // saveMaterial is a suspend function, so it runs in lifecycleScope, tied to
                    // this activity.
                    lifecycleScope.launch { saveMaterial() }
                }
                // The item counts as handled even when the checks fail and nothing is saved.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add, menu)
        return true
    }
}
