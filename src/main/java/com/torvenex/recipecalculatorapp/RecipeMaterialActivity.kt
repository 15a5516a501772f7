/*
 * Lists the materials of one recipe, filters them as the user types, and sends taps to open, edit
 * or delete a material. Search text goes into viewModel.wordText as a wildcard pattern, and
 * materialSearchResults is observed through MaterialListObserver to refresh the list. The recipe
 * id comes from the launching intent and is passed to each screen this activity starts directly,
 * so those screens can return to the same recipe. A banner ad loads after consent is gathered,
 * unless the premium preference is set.
 */
package com.torvenex.recipecalculatorapp

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAd
import app.ads.ConsentManager
import app.activitywork.MaterialDeleteDialogListener
import app.activitywork.MaterialListObserver
import app.activitywork.RecipeObserverWrapper
import app.activitywork.NewMaterialClickListener
import app.recipes.fragments.MaterialPickerListener
import app.data.Material
import app.recipes.ui.MaterialAdapter2
import app.wordviewmodel.RecipeRepositoryFactory
import app.wordviewmodel.WordViewModel
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class RecipeMaterialActivity : AppCompatActivity(), MaterialPickerListener,
    SearchView.OnQueryTextListener {

    lateinit var recyclerView: RecyclerView
    lateinit var materialAdapter: MaterialAdapter2

    @JvmField
    var recipeId = DEFAULT_ID

    lateinit var messageView: TextView

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already happens on every text change.
        return false
    }

    override fun onQueryTextChange(text: String): Boolean {
        // Wraps the query in % wildcards so it matches anywhere in a name, e.g. typing egg stores
        // %egg%; returning true marks the change as handled.
        viewModel.wordText.value = "%$text%"
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button returns to NewRecipeActivity for the same recipe, where CLEAR_TOP removes
        // activities above an existing instance instead of stacking a new copy, and finish drops
        // this screen.
        return if (item.itemId == android.R.id.home) {
            val intent = Intent(this, NewRecipeActivity::class.java)
            intent.putExtra("extra_recipe_id", recipeId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onMaterialOpen(material: Material) {
        // ここから次のActivityを立ち上げるときはIntentを使う
        val i = Intent(this, UseMaterialActivity::class.java)
        i.putExtra("extra_material_id", material.id)
        i.putExtra("extra_recipe_id", recipeId)
        startActivity(i)
    }

    override fun onMaterialListEmpty() {

    }

    override fun onMaterialEdit(material: Material) {
        val i = Intent(this, NewMaterialActivity::class.java)
        i.putExtra("extra_material_id", material.id)
        i.putExtra("extra_recipe_id", recipeId)
        startActivity(i)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the actionbar if it is present
        menuInflater.inflate(R.menu.menu_search, menu)

        val searchItem = menu.findItem(R.id.menu_search)
        val searchView = searchItem.actionView as SearchView

        // Without MAX_VALUE the expanded SearchView keeps its default capped width instead of
        // filling the action bar.
        searchView.maxWidth = Integer.MAX_VALUE

        searchView.setOnQueryTextListener(this)

        return true
    }

    override fun onMaterialDelete(material: Material) {
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()
        builder.setMessage(R.string.delete_confirmation)


        // Only a positive button is set, so the material is deleted only from this listener and
        // closing the dialog any other way keeps it.
        builder.setPositiveButton(R.string.yes, MaterialDeleteDialogListener(this, material))


        // show() builds a new dialog from the builder, so the message and button set above appear
        // in it.
        builder.show()
    }


    /**
     * Created lazily on first access and kept across configuration changes, with the factory
     * wrapping the application's repository, so it can only be read once the activity is attached,
     * as in onCreate.
     */
    val viewModel: WordViewModel by viewModels {
        RecipeRepositoryFactory(
            (this.application as RecipeApp).getRepository()
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipe_material)

        if (intent.hasExtra("extra_recipe_id")) {
            // The 999 fallback is only returned if the extra exists but is not an Int, because
            // hasExtra guards the call.
            recipeId = intent.getIntExtra("extra_recipe_id", 999)
        }

        // 一覧がないときのメッセージ
        messageView = findViewById(R.id.text_view_message)
        // The pattern %% matches every material, so the full list shows before any search text is
        // typed.
        viewModel.wordText.value = "%%"


        // 材料一覧
        recyclerView = findViewById(R.id.recyclerview)
        // Removing the item animator makes list changes from filtering appear at once, without
        // change animations.
        recyclerView.itemAnimator = null

        // 材料を追加
        val createButton = findViewById<ExtendedFloatingActionButton>(
            R.id.button_add_material)
        createButton.setOnClickListener(
            NewMaterialClickListener(
                this
            )
        )

        // チラシ
        val adContainer = findViewById<LinearLayout>(R.id.ad_container)

        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        // Premium users get the ad area hidden; others load the banner only inside the consent
        // callback.
        if (pref.getBoolean("is_premium", false)) {
            adContainer.visibility = LinearLayout.GONE
        } else {
            val consentManager = ConsentManager(this)
            consentManager.gatherConsent({
                BannerAd(
                    this,
                    adContainer,
                    "ca-app-pub-0000000000000000/0000000000",
                ).loadAd()
            })
        }

        // 一覧の準備
        materialAdapter = MaterialAdapter2(MaterialAdapter2.MaterialDiffCallback(), this)
        recyclerView.adapter = materialAdapter
        val observer = MaterialListObserver(this)
        // Observing with this activity as lifecycle owner delivers results only while it is
        // started and drops the observer when it is destroyed.
        viewModel.materialSearchResults.observe(this, RecipeObserverWrapper(observer))
    }

    companion object {
        /**
         * Recipe id used when none is passed in.
         */
        const val DEFAULT_ID = 0
    }

}
