/*
 * Shows the calculated costs and income of one recipe, loaded by the id in the launching intent.
 * onCreate binds all result text views, then observes the view model's recipe LiveData through
 * RecipeLoadObserver. Non-premium users get a banner and a preloaded interstitial after consent;
 * leaving through Back or Up shows that interstitial once the launch counter is above 10. Both
 * exit paths check isPremium, which onCreate reads from preferences, and then finish.
 */
package com.torvenex.recipecalculatorapp

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import app.ads.BannerAd
import app.ads.ConsentManager
import app.ads.RetryInterstitialAds
import app.activitywork.RecipeLoadObserver
import app.activitywork.RecipeObserverWrapper
import app.activitywork.ShareRecipeClickListener
import entities.Recipe
import app.wordviewmodel.RecipeRepositoryFactory
import app.wordviewmodel.WordViewModel

class ResultRecipeActivity : AppCompatActivity() {

    companion object {

        const val DEFAULT_ID = 0
    }

    /**
     * Starts at DEFAULT_ID, i.e. 0.
     */
    @JvmField
    var portions: Int = DEFAULT_ID
    lateinit var textRecipeName: TextView
    lateinit var textSale: TextView
    lateinit var textCostTotal: TextView
    lateinit var textMaterialCost: TextView
    lateinit var textCostAdditional: TextView
    lateinit var textIncomeResult: TextView
    lateinit var textUnitsTotal: TextView
    lateinit var textCostUnit: TextView
    lateinit var textIncomeTotal: TextView
    @JvmField
    var recipe: Recipe? = null
    private var isPremium: Boolean = false


    val viewModel: WordViewModel by viewModels {
        RecipeRepositoryFactory(
            (this.application as RecipeApp).getRepository()
        )
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (!this.isPremium) {
            val pref = PreferenceManager.getDefaultSharedPreferences(this)
            val counter = pref.getInt("setting_launch_counter", 0)
            // The ad needs more than 10 launches, e.g. a counter of 11 shows it and 10 does not;
            // finish runs either way.
            if (counter > 10) {
                RetryInterstitialAds.showAd(this)
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipe_result)


        // チラシ
        val adContainer = findViewById<LinearLayout>(R.id.ad_container)
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        // Stored for the Back and Up handlers, which check it before reading the launch counter.
        this.isPremium = pref.getBoolean("is_premium", false)
        if (isPremium) {
            adContainer.visibility = LinearLayout.GONE
        } else {
            val consentManager = ConsentManager(this)
            consentManager.gatherConsent({
                // The interstitial shown on leaving is loaded with the banner.
                RetryInterstitialAds.loadAd(this)
                BannerAd(
                    this,
                    adContainer,
                    "ca-app-pub-0000000000000000/1111111111",
                ).loadAd()
            })
        }

        // All result views are assigned before the recipe observer is registered below.
        textRecipeName = findViewById(R.id.text_recipe_name)
        textSale = findViewById(R.id.text_sale)
        textCostTotal = findViewById(R.id.text_cost_total)
        textMaterialCost = findViewById(R.id.text_material_cost)
        textCostAdditional = findViewById(R.id.text_cost_additional)
        textUnitsTotal = findViewById(R.id.text_units_total)
        textIncomeResult = findViewById(R.id.text_income_result)
        textCostUnit = findViewById(R.id.text_cost_unit)
        textIncomeTotal = findViewById(R.id.text_income_total)



        // 共有
        findViewById<Button>(R.id.button_share_result).setOnClickListener(ShareRecipeClickListener(this))

        // Without an id nothing is loaded, so the views keep their layout text.
        if (!intent.hasExtra("extra_recipe_id"))
            return

        val wordId = intent.getIntExtra("extra_recipe_id", 999)
        val recipe = viewModel.getRecipe(wordId)

        val observer = RecipeLoadObserver(this)
        recipe.observe(this, RecipeObserverWrapper(observer))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The save item is handled by doing nothing while still reporting the event as
            // consumed.
            R.id.menu_save -> {
            }

            android.R.id.home -> {
                // Same ad rule as onBackPressed: non-premium and a launch counter above 10.
                if (!this.isPremium) {
                    val pref = PreferenceManager.getDefaultSharedPreferences(this)
                    val counter = pref.getInt("setting_launch_counter", 0)
                    if (counter > 10) {
                        RetryInterstitialAds.showAd(this)
                    }
                }
                finish()
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating a menu, so the action bar shows no option items while Up
        // is still handled above.
        return true
    }

}
