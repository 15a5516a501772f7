/*
 * Lets the user edit one recipe, either a new one or one loaded by the id passed in the intent,
 * and stores it through WordViewModel and its repository's dao. saveRecipe reads the form fields
 * and inserts a row on the first save that has content, then updates the held recipe on later
 * saves. Both onStop and the calculate menu call saveRecipe from lifecycleScope. The fields
 * recipe, materials and dirty are shared state: recipe decides between insert and update, and
 * materials and dirty feed hasContent. Users who are not premium go through consent gathering and
 * see a banner, plus an interstitial when they leave once the launch counter is above ten.
 */
package com.torvenex.recipecalculatorapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAd
import app.ads.ConsentManager
import app.ads.RetryInterstitialAds
import app.activitywork.MaterialListUpdater
import app.activitywork.NewRecipeMaterialClickListener
import app.activitywork.RecipeViewBinder
import app.activitywork.launchResult
import app.recipes.ui.RecipeMaterialAdapter
import entities.Recipe
import entities.RecipeData
import entities.RecipeMaterial
import listeners.RecipeMaterialActionListener
import app.wordviewmodel.RecipeRepositoryFactory
import app.wordviewmodel.WordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewRecipeActivity : AppCompatActivity(), RecipeMaterialActionListener {

    /**
     * The factory passes in the application's repository, so the application must be a RecipeApp
     * or this cast throws when the view model is first used.
     */
    private val viewModel: WordViewModel by viewModels {
        RecipeRepositoryFactory((application as RecipeApp).repository)
    }

    lateinit var editRecipeName: EditText
    lateinit var editPortions: EditText
    lateinit var editIncome: EditText
    lateinit var editAdditional: EditText
    lateinit var editNotes: EditText
    lateinit var textViewMessage: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var materialAdapter: RecipeMaterialAdapter
    private lateinit var buttonMaterial: Button

    /**
     * This stays null until a row exists for this screen. saveRecipe checks it to choose between
     * inserting and updating.
     */
    @JvmField
    var recipe: Recipe? = null
    @JvmField
    var materials: MutableList<RecipeMaterial>? = null

    /**
     * This file never resets the flag, so once it is true every later hasContent call returns true
     * for the life of the activity.
     */
    @JvmField
    var dirty = false

    /**
     * The value is read once in onCreate. It gates the banner and the interstitial on both ways of
     * leaving the screen.
     */
    private var premium: Boolean = false

    /**
     * The id returned by the dao is narrowed with toInt before it is used for the read-back, the
     * observer and the return value.
     */
    suspend fun insertRecipe(recipeData: RecipeData): Int {
        val recipeId = viewModel.repository.dao.insert(recipeData).toInt()
        // The new row is read back at once: a save that follows before the observer below
        // delivers (the stop on leaving for the material picker) updates it.
        recipe = viewModel.repository.dao.findRecipeById(recipeId)

        // The observer fills recipe with the newly inserted row, so later saves update that row
        // instead of inserting another, and keeps it current as the row changes.
        viewModel.getRecipe(recipeId).observe(this) {
            recipe = it
        }
        return recipeId
    }

    /**
     * Blank or unparsable numbers fall back to defaults. For example, name "Bread" with portions
     * "x" and empty income and additional gives RecipeData("Bread", 1, 100f, "", 0f, 0f). The
     * method returns the stored id, or null when nothing was stored.
     */
    suspend fun saveRecipe(): Int? {
        val name = editRecipeName.text.toString()
        val portions = editPortions.text.toString().toIntOrNull()
        val notes = editNotes.text.toString()
        val additional = editAdditional.text.toString().toFloatOrNull()
        val income = editIncome.text.toString().toFloatOrNull()
        val cost = recipe?.salePrice ?: 0.0f
        val recipeData =
            RecipeData(name, portions ?: 1, income ?: 100f, notes, additional ?: 0f, cost)

        // A null recipe means nothing has been stored yet, so the recipe is inserted. Otherwise
        // the loaded row is updated in place. Calls after the first insert take the update branch
        // once the observer in insertRecipe has set recipe.
        return when (recipe) {
            null -> if (hasContent())
                // The insert is started in viewModelScope and then awaited, so it is not a child
                // of the caller's lifecycleScope job. The caller still suspends until the row id
                // is known.
                viewModel.viewModelScope.async { insertRecipe(recipeData) }.await()
            else {
                Toast.makeText(
                    this,
                    getString(R.string.empty_recipe_trashed),
                    Toast.LENGTH_SHORT
                ).show()
                // No row is written and no id is returned. The toast appears on every such save,
                // including the one made in onStop.
                null
            }

            else -> {
                // Only these five fields are copied onto the held recipe. cost (salePrice) is used
                // only when a new row is built.
                recipe?.apply {
                    setName(recipeData.name)
                    setPortions(recipeData.portions)
                    setIncome(recipeData.income)
                    setNotes(recipeData.notes)
                    setAdditional(recipeData.additional)
                }
                viewModel.update(recipe!!)
                recipe?.id()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_recipe)

        val sharedPref = getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(this),
            Context.MODE_PRIVATE
        )
        this.premium = sharedPref.getBoolean("is_premium", false)


        findViewById<LinearLayout>(R.id.ad_container).let { layout ->
            if (premium) {
                layout.visibility = View.GONE
            } else {
                // Ads are loaded only inside the consent callback, after consent gathering has
                // finished.
                ConsentManager(this).gatherConsent {
                    // The interstitial shown on leaving is loaded with the banner.
                    RetryInterstitialAds.loadAd(this)
                    BannerAd(
                        this, layout, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                    ).loadAd()
                }
            }
        }

        // Find views in the layout
        editRecipeName = findViewById(R.id.edit_material_name)
        editPortions = findViewById(R.id.edit_portions)
        editIncome = findViewById(R.id.edit_income)
        editNotes = findViewById(R.id.edit_notes)
        editAdditional = findViewById(R.id.edit_additional_percentage)
        textViewMessage = findViewById(R.id.text_view_message)
        buttonMaterial = findViewById(R.id.button_add_material)

        // Set up RecyclerView
        recyclerView = findViewById(R.id.recycler_recipe)
        // With no item animator, list changes show at once without animation.
        recyclerView.itemAnimator = null

        // Pass this activity as the click listener to the adapter
        materialAdapter = RecipeMaterialAdapter(
            RecipeMaterialAdapter.RecipeMaterialDiffCallback(),
            this
        )

        recyclerView.adapter = materialAdapter

        buttonMaterial.apply {
            // Setting dirty makes hasContent true, so even a blank new recipe is stored and
            // the material picker receives its id (NewRecipeMaterialClickListener).
            setOnClickListener(NewRecipeMaterialClickListener(this@NewRecipeActivity))
        }

        if (intent.hasExtra("extra_recipe_id")) {
            // The fallback 99 cannot be used here, because hasExtra was checked first.
            val recipeId = intent.getIntExtra("extra_recipe_id", 99)
            viewModel.getRecipe(recipeId).observe(
                this
            ) { recipeData ->
                RecipeViewBinder(this).invoke(recipeData)
            }

            // The dao's Flow is turned into LiveData, so it is collected only while this
            // activity's lifecycle is active.
            viewModel.repository.dao.getMaterials(recipeId).asLiveData().observe(this) { list ->
                MaterialListUpdater(this).invoke(list)
            }
        } else {
            getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(this),
                Context.MODE_PRIVATE
            ).run {
                // A stored default such as "30%" becomes "30" before it goes into the field.
                getString("setting_income_default", "0")?.replace("%", "")
            }!!.also {
                editIncome.setText(it)
            }

            getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(this),
                Context.MODE_PRIVATE
            ).run {
                // This uses the same percent stripping as the income default, applied to the
                // additional percentage field.
                getString("setting_cost_default", "0")?.replace("%", "")

            }!!.also {
                editAdditional.setText(it)
            }
        }
    }

    /**
     * The delete is done at once through the view model, with no confirmation.
     */
    override fun onRecipeMaterialDelete(recipeMaterial: RecipeMaterial) {
        viewModel.delete(recipeMaterial)
    }

    override fun onBackPressed() {
        val sharedPref = getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(this),
            Context.MODE_PRIVATE
        )
        // The interstitial shows only when the counter is strictly greater than ten: 11 shows it,
        // 10 does not. Saving is left to onStop, which runs after finish.
        if (!premium && sharedPref.getInt("setting_launch_counter", 0) > 10) {
            RetryInterstitialAds.showAd(this)
        }
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_calculate, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_calculate -> {
                // A null materials list counts as empty, so the error dialog is shown.
                val materialsExist = materials?.isNotEmpty() == true
                val errorDialog =
                    AlertDialog.Builder(this).apply {
                        setMessage(getString(R.string.no_materials_error))
                        setPositiveButton(getString(R.string.ok)) { _, _ -> }
                    }
                if (!materialsExist) {
                    errorDialog.show()
                }
                if (materialsExist) {
                    lifecycleScope.launch {
                        // saveRecipe is awaited, so a new recipe has its row stored before the
                        // result screen is opened.
                        saveRecipe()
                        withContext(Dispatchers.Main) {
                            showResultRecipe()
                        }

                    }
                }
                true
            }
            android.R.id.home -> {
                val sharedPref = getSharedPreferences(
                    PreferenceManager.getDefaultSharedPreferencesName(this),
                    Context.MODE_PRIVATE
                )
                // This is the same premium and counter rule as onBackPressed, applied to the
                // toolbar's home button.
                if (!premium && sharedPref.getInt("setting_launch_counter", 0) > 10) {
                    RetryInterstitialAds.showAd(this)
                }
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // For a new recipe, the recipe field is lost when the activity is recreated, but the view
        // model survives. The observer takes the recipe back from viewModel.recipe, so the next
        // save updates the row instead of inserting a second one.
        if (!intent.hasExtra("extra_recipe_id")) {
            viewModel.recipe.observe(this) {
                recipe = it
            }
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onRecipeMaterialEdit(recipeMaterial: RecipeMaterial) {
        val useMaterialActivityIntent = Intent(this, UseMaterialActivity::class.java)
        // recipe is still null if nothing has been saved yet.
        useMaterialActivityIntent.putExtra("extra_recipe_id", recipe?.id())
        useMaterialActivityIntent.putExtra("extra_material_id", recipeMaterial.materialId())
        useMaterialActivityIntent.putExtra(
            "extra_recipe_material_id",
            recipeMaterial.recipeMaterialId()
        )
        startActivity(useMaterialActivityIntent)
    }

    fun hasContent(): Boolean {
        // Portions, income and additional are not checked. A new recipe with only numbers filled
        // in therefore counts as empty and is not inserted.
        return editRecipeName.text.isNotEmpty() || editNotes.text.isNotEmpty() || materials?.isNotEmpty() == true || dirty
    }

    private fun showResultRecipe() {
        val resultRecipeIntent = Intent(this, ResultRecipeActivity::class.java)
        // The check is made again after the save, so an empty recipe shows the dialog instead of
        // opening the result screen.
        val hasContent = hasContent()
        val message = getString(R.string.empty_recipe)
        val errorDialog =
            AlertDialog.Builder(this).apply {
                setMessage(message)
                setPositiveButton(getString(R.string.ok)) { _, _ -> }
            }
        if (!hasContent) {
            errorDialog.show()
        }
        if (hasContent) {
            lifecycleScope.launch {
                launchResult(resultRecipeIntent)
            }
        }
    }

    override fun onStop() {
        // The save runs on every stop, whether the user leaves for another activity or finishes
        // this one. Edits are kept without a save button.
        lifecycleScope.launch {
            saveRecipe()
        }
        super.onStop()
    }

    companion object {
        const val defaultRecipeId = 0

        // addRecipe as AddRecipeContinuation re-enters it (made static, the activity first):
        // stores the recipe data as a new row through insertRecipe and returns its id
        @JvmStatic
        suspend fun addRecipe(activity: NewRecipeActivity, recipeData: RecipeData): Int =
            activity.insertRecipe(recipeData)
    }
}
