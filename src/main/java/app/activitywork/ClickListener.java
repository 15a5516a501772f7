/*
 * Click handler whose kind selects one of two behaviours. Kind 0 reads the material and amount
 * from a UseMaterialActivity, saves them to the recipe through the view model, and returns to
 * NewRecipeActivity. Any other kind passes the selected material of a MaterialViewHolder2 to its
 * fragment.
 */
package app.activitywork;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.data.IngredientDraft;
import app.data.Material;
import entities.RecipeMaterial;
import app.recipes.ui.MaterialViewHolder2;
import app.units.UnitConverter;
import app.units.UnitDropdownBinder;
import app.wordviewmodel.InsertIngredientCoroutine;
import app.wordviewmodel.UpdateRecipeMaterialCoroutine;
import app.wordviewmodel.WordViewModel;

import com.torvenex.recipecalculatorapp.NewRecipeActivity;
import com.torvenex.recipecalculatorapp.UseMaterialActivity;
import com.google.android.material.textfield.TextInputLayout;

public final class ClickListener implements View.OnClickListener {
    /**
     * Kind 0 requires target to be a UseMaterialActivity; any other value requires a
     * MaterialViewHolder2. A mismatched pair fails at the cast in onClick.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                onClick((UseMaterialActivity) target, v);
                break;
            default:
                onClick((MaterialViewHolder2) target, v);
                break;
        }
    }

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void onClick(UseMaterialActivity activity, View v) {

        Intent finishIntent;
        final int noId = -1;

        Float price;
        Float packageSize;
        Integer type;
        Float quantity;
        Integer unitId;

        // Each field is taken from currentEntry first and falls back to material. When both are
        // null the numeric values stay null, but name becomes the text "null", because
        // String.valueOf turns a null object into that string.
        String name = String.valueOf(activity.currentEntry != null ?
                activity.currentEntry.getName() : (activity.material != null ?
                activity.material.getName() : null));
        price = activity.currentEntry != null ?
                Float.valueOf(activity.currentEntry.getPrice()) : (activity.material != null ?
                Float.valueOf(activity.material.getPrice()) : null);
        packageSize = activity.currentEntry != null ?
                Float.valueOf(activity.currentEntry.getContents()) : (activity.material != null ?
                Float.valueOf(activity.material.getContents()) : null);
        unitId = activity.currentEntry != null ?
                Integer.valueOf(activity.currentEntry.getUnitId()) : (activity.material != null ?
                Integer.valueOf(activity.material.getContentsMeasure()) : null);
        type = activity.currentEntry != null ?
                Integer.valueOf(activity.currentEntry.getType()) : (activity.material != null ?
                Integer.valueOf(activity.material.getType()) : null);

        TextInputLayout layout = activity.use;
        // A missing layout ends the click at this throw before anything is saved, and the same
        // holds for menuUse below.
        if (layout == null) {
            ua.g_2.g("use");
            throw null;
        }
        EditText editText = layout.getEditText();
        // An empty field or text such as "abc" gives null, and so does a missing EditText, since
        // it yields the string "null".
        quantity = kotlin.text.StringsKt.toFloatOrNull(String.valueOf(editText != null ? editText.getText() : null));

        UnitDropdownBinder menu = activity.menuUse;
        if (menu == null) {
            ua.g_2.g("menuUse");
            throw null;
        }
        int unitIndex = menu.selectedUnit;
        // The boxed values go in as they are and may still be null; the zero defaults below apply
        // only to what is stored.
        float converted = UnitConverter.convertQuantity(packageSize, unitId, quantity, unitIndex, price);

        int RECIPE_ID = activity.recipeId;
        int MATERIAL_ID = activity.materialId;

        // Nothing is saved unless both ids differ from -1, but the navigation at the end runs in
        // every case.
        if (RECIPE_ID != noId && MATERIAL_ID != noId) {
            IngredientDraft ingredientDraft = new IngredientDraft(RECIPE_ID, MATERIAL_ID, name, price == null ? 0 : price, type, packageSize == null ? 0 : packageSize, unitId, quantity == null ? 0 : quantity, unitIndex, converted);
            // The draft is used only when there is no existing material. Otherwise the
            // RecipeMaterial is changed in place with the same values and passed to
            // updateRecipeMaterial.
            if (activity.material == null) {
                WordViewModel viewModel = activity.getViewModel();
                viewModel.addMaterialToRecipeData(ingredientDraft);
            } else {
                RecipeMaterial ingredient = activity.material;
                if (ingredient != null) {
                    ingredient.setName(name);
                    ingredient.setPrice(price == null ? 0 : price);
                    ingredient.setPackageSize(packageSize == null ? 0 : packageSize);
                    ingredient.setType(type);
                    ingredient.setPackageUnit(unitId);
                    ingredient.setQuantity(quantity == null ? 0 : quantity);
                    ingredient.setUnitIndex(unitIndex);
                    ingredient.setConverted(converted);
                }
                WordViewModel viewModel = activity.getViewModel();
                RecipeMaterial material1 = activity.material;
                ua.g_2.b(material1);
                viewModel.updateRecipeMaterial(material1);
            }
        }
        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing NewRecipeActivity in the task, removing
        // the activities above it, instead of stacking a new copy. The recipe id extra tells it
        // which recipe to show.
        finishIntent = new Intent(activity, NewRecipeActivity.class);
        finishIntent.putExtra("extra_recipe_id", activity.recipeId);
        finishIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(finishIntent);
    }


    /**
     * Does nothing when no material is selected.
     */
    private void onClick(MaterialViewHolder2 holder, View v) {
        Material selectedMaterial = holder.selectedMaterial;
        if (selectedMaterial != null) {
            holder.fragment.onMaterialSelected(selectedMaterial);
        }
    }
}
