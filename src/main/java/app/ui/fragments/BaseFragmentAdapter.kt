package app.ui.fragments

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The three pages of BaseFragment's pager: recipes, materials and lists. Each page is a
 * RecipeListFragment told its index by "extra_fragment_mutable_index".
 */
class BaseFragmentAdapter(fragment: Fragment, private val owner: BaseFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = RecipeListFragment().apply {
        arguments = bundleOf("extra_fragment_mutable_index" to position)
    }
}
