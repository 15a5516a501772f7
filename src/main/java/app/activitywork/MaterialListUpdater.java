/*
 * Pushes a new material list into NewRecipeActivity. The adapter gets the list, the activity keeps
 * a reference to it, and the recycler view and empty-state message swap visibility depending on
 * whether the list has entries.
 */
package app.activitywork;

import android.view.View;

import com.torvenex.recipecalculatorapp.NewRecipeActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaterialListUpdater extends Lambda implements Function1 {

    public final NewRecipeActivity activity;

    public MaterialListUpdater(NewRecipeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        List materials = (List) object;
        androidx.recyclerview.widget.ListAdapter adapter = this.activity.materialAdapter;
        if (adapter == null) {
            // Stops before anything changes if the adapter was never set.
            Intrinsics.throwUninitializedPropertyAccessException("adapterMaterial");
            throw null;
        }
        // The adapter is updated before the visibility switch, so an empty list also clears the
        // rows it shows.
        adapter.submitList(materials);
        this.activity.materials = materials;
        // An empty list hides the recycler view and shows the message, and any entries do the
        // reverse. Each view is checked first, and an unset one throws
        // UninitializedPropertyAccessException.
        if (materials.isEmpty()) {
            View recyclerView = this.activity.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView.setVisibility(View.GONE);
            View textMessage = this.activity.textViewMessage;
            if (textMessage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textMessage");
                throw null;
            }
            textMessage.setVisibility(View.VISIBLE);
        } else {
            View recyclerView = this.activity.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView.setVisibility(View.VISIBLE);
            View textMessage = this.activity.textViewMessage;
            if (textMessage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textMessage");
                throw null;
            }
            textMessage.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
