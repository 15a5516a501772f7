/*
 * Hosts a three-page ViewPager2 with tabs and an extended floating action button whose label, icon
 * and target screen follow the selected page: recipes at 0, materials at 1 and lists at 2. The
 * fragment also serves as the action listener for recipes, list items and materials. It opens
 * editor activities with id extras, confirms deletes through dialogs, and copies recipes or turns
 * them into shopping lists through the view model's repository DAO. Sharing and list creation are
 * gated: once the launch counter passes 10, the host activity's reward dialog is shown instead,
 * unless the premium flag or a live trial date allows the action. onViewCreated must run before
 * any gated action, since it sets rewardListener and isPremium.
 */
package app.ui.fragments

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import app.ads.CreateListLabel
import app.ads.ShareRecipeLabel
import widgets.OkClickListener
import app.wordviewmodel.RecipeRepositoryFactory
import app.wordviewmodel.WordViewModel
import app.wordviewmodel.insertIngredient
import com.torvenex.recipecalculatorapp.NewListActivity
import com.torvenex.recipecalculatorapp.NewMaterialActivity
import com.torvenex.recipecalculatorapp.NewRecipeActivity
import com.torvenex.recipecalculatorapp.R
import com.torvenex.recipecalculatorapp.RecipeApp
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import listeners.ItemActionListener
import listeners.MaterialActionListener
import listeners.RecipeActionListener
import reward.RewardListener
import model.Item
import model.ItemRecord
import app.data.ListItem
import model.ListRecord
import app.data.Material
import entities.Recipe
import entities.RecipeData
import app.data.IngredientDraft
import kotlinx.coroutines.launch
import app.premium.PremiumChecker

class BaseFragment : Fragment(), RecipeActionListener, ItemActionListener, MaterialActionListener {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * The getter is renamed so that its JVM name does not collide with the public getViewModel()
     * at the bottom of the class.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: WordViewModel by viewModels {
        // The factory is built on first access, which requires the fragment to be attached to an
        // activity whose application is a RecipeApp; otherwise the cast throws.
        RecipeRepositoryFactory((requireActivity().application as RecipeApp).getRepository())
    }
    private lateinit var baseFragmentAdapter: BaseFragmentAdapter
    private lateinit var viewPager: ViewPager2
    private lateinit var fab: ExtendedFloatingActionButton
    private lateinit var tabLayout: TabLayout

    private lateinit var rewardListener: RewardListener
    /**
     * Read once in onViewCreated, so a change to the stored flag only takes effect when the view
     * is recreated.
     */
    private var isPremium = false
    private var isShareTrialActive = false
    private var isCreateListTrialActive = false
    override fun onResume() {
        super.onResume()
        // A trial counts as active only while the stored date is later than now. A missing key
        // reads as 0, so it never counts as active. This is re-read
        // on every resume so that expiry takes effect when the user returns.
        isShareTrialActive =
            System.currentTimeMillis() < PreferenceManager
                .getDefaultSharedPreferences(
                    requireContext()
                )
                .getLong(
                    "setting_premium_share_date",
                    0L
                )
        // Uses the same rule as above, applied to creating lists from recipes.
        isCreateListTrialActive =
            System.currentTimeMillis() < PreferenceManager
                .getDefaultSharedPreferences(
                    requireContext()
                )
                .getLong(
                    "setting_premium_create_list_date",
                    0L
                )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        baseFragmentAdapter = BaseFragmentAdapter(this, this)
        viewPager = view.findViewById(R.id.pager)
        viewPager.adapter = baseFragmentAdapter
        fab = view.findViewById(R.id.fab)
        tabLayout = view.findViewById(R.id.tab_layout)
        isPremium =
            PreferenceManager
                .getDefaultSharedPreferences(
                    requireContext()
                )
                .getBoolean("is_premium", false)
        // The label comes from R.array.fab_text and the icon from getTabIcons, both by page
        // position, so both must list the three pages in the same order as the pager.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val textArray = resources.getStringArray(R.array.fab_text)
                fab.text = textArray[position]
                fab.icon = getTabIcons()[position]
            }
        })
        // Any page index other than 0, 1 or 2 falls through the when and does nothing.
        fab.setOnClickListener {
            when (viewPager.currentItem) {
                0 -> startActivity(
                    Intent(
                        requireActivity(),
                        NewRecipeActivity::class.java
                    )
                )
                1 -> startActivity(Intent(requireActivity(), NewMaterialActivity::class.java))
                2 -> startActivity(Intent(requireActivity(), NewListActivity::class.java))
            }
        }
        // Restores the button's label and icon for the saved page, because no page-change callback
        // has fired yet at this point; a saved index outside 0..2 would throw here.
        if (savedInstanceState != null && savedInstanceState.containsKey("extra_current_page")) {
            val currentPage = savedInstanceState.getInt("extra_current_page")
            val textArray = arrayOf(
                getString(R.string.new_recipe),
                getString(R.string.new_material),
                getString(R.string.add_list)
            )
            fab.text = textArray[currentPage]
            fab.icon = getTabIcons()[currentPage]
        }

        // When the check passes, all three trial dates are set to the current time. The next
        // onResume then compares now against a date that is not later, so the share and
        // create-list trials both read as inactive.
        if (PremiumChecker.check(requireContext())) {
            requireContext().getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(
                    requireContext()
                ), Context.MODE_PRIVATE
            ).edit {
                putLong(
                    "setting_premium_share_date",
                    System.currentTimeMillis()
                )
            }
            requireContext().getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(
                    requireContext()
                ), Context.MODE_PRIVATE
            ).edit {
                putLong(
                    "setting_premium_create_list_date",
                    System.currentTimeMillis()
                )
            }
            requireContext().getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(
                    requireContext()
                ), Context.MODE_PRIVATE
            ).edit {
                putLong(
                    "setting_premium_auto_list_date",
                    System.currentTimeMillis()
                )
            }
        }

        // Tab titles are taken from R.array.tabs by position; attach() links the tabs to the pager
        // so that selecting one changes the other.
        val tabNames = resources.getStringArray(R.array.tabs)
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabNames[position]
        }.attach()

        // Throws if the host activity is not a RewardListener. Because this runs last, the pager
        // and button are already set up when it fails.
        if (requireActivity() is RewardListener) rewardListener =
            requireActivity() as RewardListener else {
            throw Exception("Require activity not implements RewardedFunctionListener")
        }
    }


    /**
     * Saves the current page so that onViewCreated can restore the button's label and icon.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("extra_current_page", viewPager.currentItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.base_fragment, container, false)
        return view
    }

    /**
     * Builds a fresh array on each call, indexed like the pages: 0 recipes, 1 add, 2 checklist.
     */
    fun getTabIcons(): Array<Drawable?> {
        val icons = arrayOfNulls<Drawable>(3)
        icons[0] = ResourcesCompat.getDrawable(resources, R.drawable.ic_recipes, null)
        icons[1] = ResourcesCompat.getDrawable(resources, R.drawable.ic_add, null)
        icons[2] = ResourcesCompat.getDrawable(resources, R.drawable.ic_checklist, null)
        return icons
    }
    /**
     * Opens the recipe editor with the recipe's id as an extra; openRecipe reuses this, so opening
     * and editing behave the same.
     */
    override fun editRecipe(recipe: Recipe) {
        val intent = Intent(requireActivity(), NewRecipeActivity::class.java).apply {
            putExtra("extra_recipe_id", recipe.id)
        }
        startActivity(intent)
    }

    override fun openRecipe(recipe: Recipe) = editRecipe(recipe)

    /**
     * Share is blocked only when all three conditions hold: no premium, no live trial, and a
     * launch counter above 10. For example, with a counter of 11 the reward dialog appears, while
     * with a counter of 10 or a missing counter (read as 0) the share goes ahead.
     */
    override fun shareRecipe(recipe: Recipe) {
        if (!isPremium && !isShareTrialActive && requireContext().getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(requireContext()),
                Context.MODE_PRIVATE
            ).getInt(
                "setting_launch_counter",
                0
            ) > 10
        ) {
            rewardListener.showRewardDialog(ShareRecipeLabel())
            return
        }
        // The share runs in lifecycleScope, so it is cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            ShareRecipeCoroutine(this@BaseFragment, recipe).invokeSuspend()
        }
    }

    /**
     * Applies the same three-way gate as sharing, but checks the create-list trial and shows the
     * create-list reward label.
     */
    override fun createShoppingListFromRecipe(recipe: Recipe) {
        if (!isPremium && !isCreateListTrialActive && requireContext().getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(requireContext()),
                Context.MODE_PRIVATE
            ).getInt(
                "setting_launch_counter",
                0
            ) > 10
        ) {
            rewardListener.showRewardDialog(CreateListLabel())
            return
        }
        lifecycleScope.launch {
            val materials = getViewModel().repository.dao.getMaterialsForRecipe(recipe.id)
            // A recipe with no materials gets an explanatory dialog, and no list is created.
            if (materials.isEmpty()) {
                AlertDialog.Builder(requireActivity())
                    .setMessage(requireActivity().getString(R.string.empty_recipe_materials))
                    .setPositiveButton(requireActivity().getString(R.string.ok), OkClickListener())
                    .show()
                return@launch
            }
            val list = ListRecord(title = recipe.name)
            // The list is inserted first because its generated Long id, narrowed to Int, is needed
            // as the listId of every item.
            val listId = getViewModel().repository.dao.insertList(list)
            for (material in materials) {
                val item = ItemRecord(listId = listId.toInt(), description = material.name)
                // Each material becomes one unchecked item whose text is the material's name; the
                // inserts go through the view model one at a time.
                getViewModel().insert(item)
            }
            // After the items are added, the pager switches to the lists page with animation and
            // shows a toast naming the recipe.
            viewPager.setCurrentItem(2, true)
            Toast.makeText(
                requireActivity(),
                requireActivity().getString(R.string.created_list) + " - " + recipe.name,
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * Item checks and deletes need no handling in this fragment.
     */
    override fun onItemCheck(item: Item) {
    }

    override fun onItemDelete(item: Item) {
    }

    /**
     * The list is deleted only when the user taps Yes; there is no negative button, so dismissing
     * the dialog leaves the list untouched.
     */
    override fun onListDelete(list: ListItem) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_confirmation)
            .setPositiveButton(R.string.yes, DeleteListClickListener(this, list))
            .show()
    }

    override fun onListOpen(list: ListItem) {
        val intent = Intent(requireActivity(), NewListActivity::class.java).apply {
            putExtra("extra_list_id", list.id)
        }
        startActivity(intent)
    }


    /**
     * Opening a material does nothing here; editing is handled by onMaterialEdit.
     */
    override fun onMaterialOpen(material: Material) {}

    override fun onMaterialEdit(material: Material) {
        val intent =
            Intent(requireActivity(), NewMaterialActivity::class.java).putExtra(
                "extra_material_id", material.id
            )
        startActivity(intent)
    }

    /**
     * Uses the same confirm-then-delete flow as lists, handing the material to
     * DeleteMaterialClickListener.
     */
    override fun onMaterialDelete(material: Material) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_confirmation)
            .setPositiveButton(R.string.yes, DeleteMaterialClickListener(this, material))
            .show()
    }

    /**
     * Uses the same confirm-then-delete flow, handing the recipe to DeleteRecipeClickListener.
     */
    override fun deleteRecipe(recipe: Recipe) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_confirmation)
            .setPositiveButton(R.string.yes, DeleteRecipeClickListener(this, recipe))
            .show()
    }

    override fun copyRecipe(recipe: Recipe) {
        val oldId = recipe.id
        // The copy keeps the original's figures and sale price and adds a copy suffix to the name.
        val newRecipe = RecipeData(
            recipe.name + " " + getString(R.string.copy_text),
            recipe.portions, recipe.income, recipe.notes, recipe.additionalPercentage, recipe.price
        )
        // The recipe is inserted before its materials are read, because each copied ingredient
        // needs the new recipe's generated id.
        lifecycleScope.launch {
            val newId =
                getViewModel().repository.dao.insertRecipe(newRecipe)

            // Materials are read by the old id, so the copy gets every ingredient of the original
            // with the same quantities, measures and cost.
            val materials = getViewModel().repository.dao.getMaterialsForRecipe(oldId)
            for (material in materials) {
                val newM = IngredientDraft(
                    newId.toInt(),
                    material.materialId, material.name, material.price, material.type,
                    material.contents, material.contentsMeasure,
                    material.used, material.usedMeasure, material.cost
                )
                // Each ingredient insert is launched separately in viewModelScope. The inserts
                // therefore continue after the fragment goes away, and the loop does not wait for
                // any of them to finish.
                getViewModel().viewModelScope.launch {
                    insertIngredient(getViewModel(), newM)
                }
            }
        }
    }

    /**
     * Exposes the view model to the delete helpers and listeners that receive this fragment.
     */
    fun getViewModel() = viewModel
}
