/*
 * Applies a selected RecipeMaterial to UseMaterialActivity: it stores the material, shows its
 * quantity in the use field and publishes its material id to the view model. A null value changes
 * nothing.
 */
package app.activitywork;

import android.widget.TextView;

import entities.RecipeMaterial;
import app.wordviewmodel.WordViewModel;

import com.torvenex.recipecalculatorapp.UseMaterialActivity;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UseMaterialUpdater extends Lambda implements Function1 {
    public final UseMaterialActivity activity;

    public UseMaterialUpdater(UseMaterialActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        if ((RecipeMaterial) object != null) {
            UseMaterialActivity activity = this.activity;
            activity.material = (RecipeMaterial) object;
            TextInputLayout contentsLayout = activity.use;
            Float amount = null;
            if (contentsLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("use");
                throw null;
            }
            TextView editText = contentsLayout.getEditText();
            // Without an edit text inside the layout the text step is skipped, but the id is still
            // published.
            if (editText != null) {
                RecipeMaterial current = activity.material;
                // String.valueOf on a Float keeps the decimal part, so 2.5 shows as 2.5 and 3
                // shows as 3.0.
                editText.setText(String.valueOf(current != null ? Float.valueOf(current.getQuantity()) : amount));
            }
            WordViewModel viewModel = activity.getViewModel();
            RecipeMaterial selected = this.activity.material;
            Intrinsics.checkNotNull(selected);
            int id = selected.getMaterialId();
            // Setting the id makes it the view model's selected material id for any observers.
            viewModel.getSelectedMaterialId().setValue(id);
        }
        return Unit.INSTANCE;
    }
}
