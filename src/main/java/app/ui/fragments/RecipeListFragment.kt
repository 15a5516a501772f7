/*
 * Shows one of three searchable lists (recipes, materials or shopping-list items) in a
 * RecyclerView. The list is chosen by an integer argument, and typed text is passed to the shared
 * WordViewModel as a pattern wrapped in % wildcards. The parent fragment must implement all three
 * action-listener interfaces, which are handed to the adapter. A banner ad container is hidden for
 * premium users. It is also hidden when the "is_premium" preference later turns true, through a
 * preference listener registered in onCreate and removed in onDestroy.
 */
package app.ui.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.prefs.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAd
import app.ads.ConsentManager
import app.billing.BillingViewModel
import app.premium.PremiumChecker
import app.recipes.ui.MaterialAdapter
import app.recipes.ui.RecipeCostAdapter
import app.recipes.ui.ShoppingListAdapter
import listeners.ItemActionListener
import listeners.MaterialActionListener
import listeners.RecipeActionListener
import app.wordviewmodel.RecipeRepositoryFactory
import app.wordviewmodel.WordViewModel
import com.torvenex.recipecalculatorapp.R
import com.torvenex.recipecalculatorapp.RecipeApp

class RecipeListFragment : Fragment(), SearchView.OnQueryTextListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

    // Adapters
    @JvmField var adapterRecipe: RecipeCostAdapter? = null
    /**
     * Only the adapter matching the fragment index is created in onViewCreated, so the other two
     * adapter fields stay null.
     */
    @JvmField var adapterMaterial: MaterialAdapter? = null
    @JvmField var adapterList: ShoppingListAdapter? = null

    // Interfaces
    private lateinit var recipeInterface: RecipeActionListener
    /**
     * The three listeners are cast from the parent fragment in onViewCreated, and a parent missing
     * any of these interfaces makes the cast throw ClassCastException.
     */
    private lateinit var materialInterface: MaterialActionListener
    private lateinit var listInterface: ItemActionListener

    /**
     * Created lazily on first access, with a factory that receives the application.
     */
    private val billingViewModel by viewModels<BillingViewModel> {
        BillingViewModel.ViewModelFactory(requireActivity().application)
    }

    private lateinit var recyclerView: RecyclerView
    lateinit var messageView: TextView
    /**
     * Read once from preferences in onViewCreated. onSharedPreferenceChanged hides the container
     * directly and does not write back to this field.
     */
    private var isPremium: Boolean = false
    /**
     * Checked with isInitialized in onSharedPreferenceChanged, because a preference change can
     * arrive after onCreate but before onViewCreated assigns this view.
     */
    private lateinit var adContainer: LinearLayout

    // The view model interface
    @get:JvmName("viewModelDelegate")
    private val viewModel: WordViewModel by viewModels {
        val recipeApp: RecipeApp = requireActivity().application as RecipeApp
        RecipeRepositoryFactory(recipeApp.repository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        val pref = context.getSharedPreferences(
            context.let { PreferenceManager.getDefaultSharedPreferencesName(it) },
            Context.MODE_PRIVATE
        )
        // Registration here must stay paired with the unregister call in onDestroy, or the
        // fragment keeps receiving preference callbacks after it is gone.
        pref.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        val context = requireContext()
        val pref = context.getSharedPreferences(
            context.let { PreferenceManager.getDefaultSharedPreferencesName(it) },
            Context.MODE_PRIVATE
        )
        pref.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set interface variables
        recipeInterface = requireParentFragment() as RecipeActionListener
        materialInterface = requireParentFragment() as MaterialActionListener
        listInterface = requireParentFragment() as ItemActionListener

        // Defining views
        messageView = view.findViewById(R.id.text_view_message)
        recyclerView = view.findViewById(R.id.recyclerview)
        // Turns off item animations, so list updates from the observers below show without change
        // animations.
        recyclerView.itemAnimator = null

        // Setup ads
        adContainer = view.findViewById(R.id.ad_container)
        val pref = requireContext().getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(requireContext()), Context.MODE_PRIVATE
        )
        // A missing key counts as not premium.
        isPremium = pref.getBoolean("is_premium", false)

        // The extra is removed after hiding the container, so it only acts once per activity
        // intent. The non-premium branch below still runs afterwards.
        if (requireActivity().intent.hasExtra("extra_purchase_premium")) {
            adContainer.visibility = View.GONE
            requireActivity().intent.removeExtra("extra_purchase_premium")
        }

        if (isPremium) {
            adContainer.visibility = View.GONE
        } else {
            // The check result is only written to the debug log here and does not affect whether
            // ads load.
            val check = PremiumChecker.check(requireContext())
            Log.d("TAG", "onViewCreated: $check")

            val pref = requireContext().getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(requireContext()), Context.MODE_PRIVATE
            )
            val launchCounter = pref.getInt("setting_launch_counter", 0)

            // Ads are requested only from the second counted launch on: counters 0 and 1 skip, 2
            // and above load. A missing key reads as 0.
            if (launchCounter > 1) {
                activity?.let {
                    val consentManager = ConsentManager(it)
                    // The banner is created and loaded only inside the consent callback, so no ad
                    // request starts before consent gathering finishes.
                    consentManager.gatherConsent {
                        val adManager =
                            BannerAd(it, adContainer, "ca-app-pub-0000000000000000/0000000000")
                        adManager.loadAd()
                    }
                }
            }
        }

        // The search pattern of the selected list
        val databaseText: MutableLiveData<String>

        val search = view.findViewById<SearchView>(R.id.search)
        search.setOnQueryTextListener(this)

        // This section here is to adapt the width of search view and icon filter
        val headerSearch = view.findViewById<ConstraintLayout>(R.id.layout_header_search)
        headerSearch.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the width adjustment runs once, after the
                // first layout pass gives the header a real width.
                headerSearch.viewTreeObserver.removeOnGlobalLayoutListener(this)
                try {
                    val searchWidth = headerSearch.width
                    val width = resources.getDimension(R.dimen.button_sort_width).toInt()
                    // Leaves room for the sort button. For example, a 1080 px header and a 144 px
                    // button width give the search view a maximum of 936 px.
                    search.maxWidth = searchWidth - width
                } catch (e: Exception) {
                    Log.d("TAG", "Search view width error")
                }
            }
        })

        // Pick the adapter and the data source from the index passed in the arguments
        val index = arguments?.getInt("extra_fragment_mutable_index") ?: DEFAULT_FRAGMENT_INDEX
        // An unknown index returns early, leaving no adapter, no observer and no initial search
        // pattern.
        when (index) {
            DEFAULT_FRAGMENT_INDEX -> {
                val recipeCostDiffCallback = RecipeCostAdapter.RecipeCostDiffCallback()
                adapterRecipe = RecipeCostAdapter(recipeCostDiffCallback, recipeInterface)
                recyclerView.adapter = adapterRecipe
                viewModel.recipeSearchResults.observe(viewLifecycleOwner, Observer(RecipeEmptyStateHandler(this)::h))
                // databaseText is the LiveData that onQueryTextChange later writes to for this
                // same index.
                databaseText = viewModel.searchText
            }

            1 -> {
                val materialDiffCallback = MaterialAdapter.MaterialDiffCallback()
                adapterMaterial = MaterialAdapter(materialDiffCallback, materialInterface)
                recyclerView.adapter = adapterMaterial
                viewModel.materialSearchResults.observe(viewLifecycleOwner, Observer(MaterialEmptyStateHandler(this)::h))
                databaseText = viewModel.wordText
            }

            2 -> {
                val listDiffCallback = ShoppingListAdapter.ShoppingListDiffCallback()
                adapterList = ShoppingListAdapter(listDiffCallback, listInterface)
                recyclerView.adapter = adapterList
                viewModel.listSearchResults.observe(viewLifecycleOwner, Observer(ShoppingListEmptyStateHandler(this)::h))
                databaseText = viewModel.categoryText
            }

            else -> return
        }

        // Match everything until the user types a query
        databaseText.value = "%%"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.main_fragment, container, false)
    }

    /**
     * The index is read from the arguments again, so each query reaches the same LiveData chosen
     * in onViewCreated. Typing "flour" sets "%flour%", and clearing the box sets "%%", the same
     * match-all value used at startup.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        val pattern: String
        val wordListMirror: MutableLiveData<String> =
            when (arguments?.getInt("extra_fragment_mutable_index") ?: DEFAULT_FRAGMENT_INDEX) {
                DEFAULT_FRAGMENT_INDEX -> {
                    pattern = "%$newText%"
                    viewModel.searchText
                }

                1 -> {
                    pattern = "%$newText%"
                    viewModel.wordText
                }

                2 -> {
                    pattern = "%$newText%"
                    viewModel.categoryText
                }

                else -> return false
            }
        // Setting value (not postValue) requires the main thread, which is where SearchView
        // delivers text callbacks.
        wordListMirror.value = pattern
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submit handling to the SearchView's default behaviour, since
        // filtering already happens on each text change.
        return false
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "is_premium") {
            val pref = requireContext().getSharedPreferences(
                requireContext().let { PreferenceManager.getDefaultSharedPreferencesName(it) },
                Context.MODE_PRIVATE
            )
            // Only a change to true hides the container. Switching the flag back to false never
            // makes it visible again.
            if (pref.getBoolean("is_premium", false)) {
                if (this::adContainer.isInitialized) {
                    adContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Gives other classes access to this fragment's lazily created WordViewModel.
     */
    fun getViewModel() = viewModel

    companion object {
        // Index of the fragment
        const val DEFAULT_FRAGMENT_INDEX: Int = 0
    }
}
