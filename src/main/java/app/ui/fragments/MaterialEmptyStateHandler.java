/*
 * Receives each new materials list for the recipe list fragment, hands it to the material adapter,
 * and toggles the shared message view: shown when the list is empty, hidden otherwise. For an
 * empty list, the materialQuery value on the fragment's view model picks the text, telling an
 * empty search result apart from having no materials at all. A null list is still passed to the
 * adapter but leaves the message view untouched.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.torvenex.recipecalculatorapp.R;

import java.util.List;

public final class MaterialEmptyStateHandler extends ua.h_2 implements ta.l_2 {
    public final RecipeListFragment fragment;

    public MaterialEmptyStateHandler(RecipeListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object materials) {
        androidx.recyclerview.widget.ListAdapter adapterMaterial = this.fragment.adapterMaterial;
        // With the adapter unset, this branch never returns normally: if the call before it
        // returns, throw null raises a NullPointerException.
        if (adapterMaterial != null) {
            adapterMaterial.submitList((List) materials);
        } else {
            ua.g_2.g("adapterMaterial");
            throw null;
        }
        List it = (List) materials;
        if (it != null) {
            // 0 is View.VISIBLE and 8 is View.GONE. For example, an empty list gives 0 and a
            // one-item list gives 8.
            int visibility = it.isEmpty() ? 0 : 8;
            if (visibility == 0) {
                Object value = this.fragment.getViewModel().materialQuery.getValue();
                if (value == null) {
                    value = null;
                }
                String query = (String) value;
                // "%%" matches everything, so it means no search term was entered
                boolean isSearching = false;
                // A null query counts as not searching, so it also shows nothing_materials.
                if (query != null && !query.equals("%%")) {
                    isSearching = true;
                }
                if (isSearching) {
                    TextView textView = this.fragment.messageView;
                    if (textView != null) {
                        textView.setText(R.string.nothing_material_found);
                    } else {
                        ua.g_2.g("textMessage");
                        throw null;
                    }
                } else {
                    TextView textView2 = this.fragment.messageView;
                    if (textView2 != null) {
                        textView2.setText(R.string.nothing_materials);
                    } else {
                        ua.g_2.g("textMessage");
                        throw null;
                    }
                }
            }
            // This runs for both empty and non-empty lists, so a non-empty list hides a message
            // left from an earlier empty one.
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
