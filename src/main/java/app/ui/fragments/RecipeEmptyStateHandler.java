/*
 * Keeps the recipe list fragment's adapter and shared message view in step with each recipes
 * emission. The search state comes from recipeQuery on the fragment's view model and is read only
 * when the list is empty. The message view is the same one the material and shopping-list handlers
 * drive. A null emission is still submitted to adapterRecipe but skips every change to the message
 * view.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.torvenex.recipecalculatorapp.R;

import java.util.List;

/**
 * Submits the observed recipe list to its adapter and shows an empty-state message when the
 * list is empty, with a different text while a search is active.
 */
public final class RecipeEmptyStateHandler extends ua.h_2 implements ta.l_2 {
    public final RecipeListFragment fragment;

    public RecipeEmptyStateHandler(RecipeListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object recipes) {
        androidx.recyclerview.widget.ListAdapter adapterRecipe = this.fragment.adapterRecipe;
        // With adapterRecipe unset, this branch never returns normally: throw null raises a
        // NullPointerException if the call before it returns.
        if (adapterRecipe != null) {
            adapterRecipe.submitList((List) recipes);
        } else {
            ua.g_2.g("adapterRecipe");
            throw null;
        }
        List it = (List) recipes;
        if (it != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so an empty list shows the message and any
            // item hides it.
            int visibility = it.isEmpty() ? 0 : 8;
            if (visibility == 0) {
                Object value = this.fragment.getViewModel().recipeQuery.getValue();
                if (value == null) {
                    value = null;
                }
                String query = (String) value;
                // "%%" matches everything, so it means no search term was entered
                boolean isSearching = false;
                // Example: a null query or "%%" selects nothing_recipes, and any other string
                // selects nothing_recipes_found.
                if (query != null && !query.equals("%%")) {
                    isSearching = true;
                }
                if (isSearching) {
                    TextView textView = this.fragment.messageView;
                    if (textView != null) {
                        textView.setText(R.string.nothing_recipes_found);
                    } else {
                        ua.g_2.g("textMessage");
                        throw null;
                    }
                } else {
                    TextView textView2 = this.fragment.messageView;
                    if (textView2 != null) {
                        textView2.setText(R.string.nothing_recipes);
                    } else {
                        ua.g_2.g("textMessage");
                        throw null;
                    }
                }
            }
            // This is applied to non-empty lists too, which hides a message shown for an earlier
            // empty emission.
            View view2 = this.fragment.messageView;
            if (view2 != null) {
                view2.setVisibility(visibility);
            } else {
                ua.g_2.g("textMessage");
                throw null;
            }
        }
        return ka.g_2.a;
    }
}
