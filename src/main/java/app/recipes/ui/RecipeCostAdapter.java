/*
 * Shows each Recipe as a row with its name and sale price, diffing submitted lists by recipe id
 * through RecipeCostDiffCallback. Created rows get the shared RecipeActionListener, and binding
 * stores the recipe on the holder as selectedRecipe.
 */
package app.recipes.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.torvenex.recipecalculatorapp.R;

import java.text.NumberFormat;
import java.util.Objects;

import listeners.RecipeActionListener;
import entities.Recipe;

public final class RecipeCostAdapter extends ListAdapter<Recipe, RecipeViewHolder2> {

  public final RecipeActionListener listener;

  @Override
  public final void onBindViewHolder(RecipeViewHolder2 holder, int position) {
    Recipe recipe = getItem(position);
    if (recipe != null) {
      holder.selectedRecipe = recipe;
      String itemName = recipe.getName();
      // An empty name shows the recipe_not_informed placeholder instead of a blank row.
      if (Objects.equals(itemName, "")) {
        holder.nameText.setText(R.string.recipe_not_informed);
      } else {
        holder.nameText.setText(recipe.getName());
      }

      String costTxt;
      // A price of zero or below shows the not_calculated text instead of a currency amount.
      if (recipe.getSalePrice() > 0.0f) {
        Float cost = recipe.getSalePrice();

        // A price that passed the check but is under one cent, such as 0.005, still prints as zero
        // currency.
        if (cost == null || cost.floatValue() < (float)0.01) {
          cost = 0.0f;
        }

        // Parsing the float's string keeps the short decimal, so 0.1f becomes 0.1, before the
        // default locale's currency format is applied.
        String formatted = NumberFormat.getCurrencyInstance().format(Double.parseDouble(cost.toString()));
        costTxt = formatted;
      } else {
        costTxt = holder.context.getString(R.string.not_calculated);
      }

      holder.priceText.setText(costTxt);
    }
  }

  @Override
  public final RecipeViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
    int type = RecipeViewHolder2.TYPE_DEFAULT;
    RecipeActionListener recipeListener = this.listener;
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_recipe_item, parent, false);
    return new RecipeViewHolder2(view, recipeListener);
  }

  public RecipeCostAdapter(RecipeCostDiffCallback diffCallback, RecipeActionListener listener) {
    super(diffCallback);
    this.listener = listener;
  }

  public static final class RecipeCostDiffCallback extends DiffUtil.ItemCallback<Recipe> {

    @Override
    public final boolean areItemsTheSame(Recipe oldItem, Recipe newItem) {
      // Same id means same row; contents are unchanged only for the same instance, so any newly
      // loaded Recipe object is rebound.
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public final boolean areContentsTheSame(Recipe oldItem, Recipe newItem) {
      return oldItem == newItem;
    }
  }
}
