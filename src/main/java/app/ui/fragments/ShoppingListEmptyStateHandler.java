/*
 * Feeds each shopping-list emission to the recipe list fragment's adapterList and sets the shared
 * message view: visible for an empty list, gone otherwise. For an empty list, the listQuery value
 * on the fragment's view model decides between the text for a search with no matches and the text
 * for an empty shopping list. A null emission reaches the adapter but leaves the message view as
 * it was.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.torvenex.recipecalculatorapp.R;

import java.util.List;

public final class ShoppingListEmptyStateHandler extends ua.h_2 implements ta.l_2 {
    public final RecipeListFragment fragment;

    public ShoppingListEmptyStateHandler(RecipeListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object shoppingItems) {
        androidx.recyclerview.widget.ListAdapter adapterList = this.fragment.adapterList;
        // With the adapter unset, this branch never returns normally, since throw null raises a
        // NullPointerException if the call before it returns.
        if (adapterList != null) {
            adapterList.submitList((List) shoppingItems);
        } else {
            ua.g_2.g("adapterList");
            throw null;
        }
        List it = (List) shoppingItems;
        if (it != null) {
            // 0 is View.VISIBLE and 8 is View.GONE. For example, zero items give 0 and two items
            // give 8.
            int visibility = it.isEmpty() ? 0 : 8;
            if (visibility == 0) {
                Object value = this.fragment.getViewModel().listQuery.getValue();
                if (value == null) {
                    value = null;
                }
                String query = (String) value;
                // "%%" matches everything, so it means no search term was entered
                boolean isSearching = false;
                // A null query or "%%" picks nothing_shopping_list, and any other query picks
                // nothing_shopping_list_found.
                if (query != null && !query.equals("%%")) {
                    isSearching = true;
                }
                if (isSearching) {
                    TextView textView = this.fragment.messageView;
                    if (textView != null) {
                        textView.setText(R.string.nothing_shopping_list_found);
                    } else {
                        ua.g_2.g("textMessage");
                        throw null;
                    }
                } else {
                    TextView textView2 = this.fragment.messageView;
                    if (textView2 != null) {
                        textView2.setText(R.string.nothing_shopping_list);
                    } else {
                        ua.g_2.g("textMessage");
                        throw null;
                    }
                }
            }
            // Set on every non-null emission, so items arriving hide a message left from an
            // earlier empty list.
            View view = this.fragment.messageView;
            if (view != null) {
                view.setVisibility(visibility);
            } else {
                ua.g_2.g("textMessage");
                throw null;
            }
        }
        return ka.g_2.a;
    }
}
