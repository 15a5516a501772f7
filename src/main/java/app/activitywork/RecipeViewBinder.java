/*
 * Fills NewRecipeActivity's edit fields from a Recipe and then keeps that recipe on the activity.
 */
package app.activitywork;

import android.widget.TextView;

import entities.Recipe;

import com.torvenex.recipecalculatorapp.NewRecipeActivity;

import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecipeViewBinder extends Lambda implements Function1 {

    public final NewRecipeActivity activity;

    public RecipeViewBinder(NewRecipeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Recipe recipe = (Recipe) value;
        NewRecipeActivity activity = this.activity;
        TextView name = activity.editRecipeName;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        // Each field is checked before use. The first unset one throws
        // UninitializedPropertyAccessException, which leaves the earlier fields filled and the
        // stored recipe unchanged.
        name.setText(recipe.getName());
        TextView notes = activity.editNotes;
        if (notes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notes");
            throw null;
        }
        // Notes are set as a CharSequence, so a null note shows as an empty field.
        notes.setText((CharSequence) recipe.getNotes());
        TextView portions = activity.editPortions;
        if (portions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("portions");
            throw null;
        }
        portions.setText(String.valueOf(recipe.getPortions()));
        TextView income = activity.editIncome;
        if (income == null) {
            Intrinsics.throwUninitializedPropertyAccessException("income");
            throw null;
        }
        // The 0.## pattern keeps at most two decimals and drops trailing zeros: 12.5 shows as
        // 12.5, 3.456 as 3.46 and 4.0 as 4. The separator follows the default locale.
        income.setText(new DecimalFormat("0.##").format(recipe.getIncome()));
        TextView additional = activity.editAdditional;
        if (additional == null) {
            Intrinsics.throwUninitializedPropertyAccessException("additionalText");
            throw null;
        }
        additional.setText(new DecimalFormat("0.##").format(recipe.getAdditional()));
        // Assigned last, so the recipe is stored only once every field has been filled.
        activity.recipe = recipe;
        return Unit.INSTANCE;
    }
}
