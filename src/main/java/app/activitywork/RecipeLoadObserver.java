package app.activitywork;

import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.torvenex.recipecalculatorapp.R;
import com.torvenex.recipecalculatorapp.ResultRecipeActivity;

import java.text.DecimalFormat;

import entities.Recipe;
import app.wordviewmodel.WordViewModel;

/**
 * Runs when a recipe loads. It fills the header views, then subscribes to the recipe's materials
 * for the cost figures.
 */
public final class RecipeLoadObserver extends ua.h_2 implements ta.l_2 {
   public final ResultRecipeActivity activity;

   public RecipeLoadObserver(ResultRecipeActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object h(Object value) {
      Recipe recipe = (Recipe) value;
      Log.d("TAGBB", "save: " + recipe.getName());
      ResultRecipeActivity activity = this.activity;
      // Only the first load subscribes to the materials; later loads (such as the sale price
      // written back) refresh the header alone, so observers do not pile up.
      boolean firstLoad = activity.recipe == null;
      activity.recipe = recipe;
      TextView nameView = activity.textRecipeName;
      if (nameView == null) {
         ua.g_2.g("nameTextView");
         throw null;
      }

      nameView.setText(recipe.getName());
      TextView unitsView = activity.textUnitsTotal;
      if (unitsView == null) {
         ua.g_2.g("unitsTextView");
         throw null;
      }

      unitsView.setText(activity.getString(R.string.portions, String.valueOf(recipe.getPortions())));
      TextView incomePercentageView = activity.textIncomeResult;
      if (incomePercentageView == null) {
         ua.g_2.g("incomePercentageTextView");
         throw null;
      }

      Object[] formatArgs = new Object[1];
      Float incomePercentage = recipe.getIncomePercentage();
      // "0.##" shows at most two decimals and no trailing zeros. For example, 12.5 gives "12.5%"
      // and 10 gives "10%".
      formatArgs[0] = new DecimalFormat("0.##").format(incomePercentage) + "%";
      incomePercentageView.setText(activity.getString(R.string.income_percentage_result, formatArgs));
      // RecipeCostObserver divides the unit cost by the portion count, so it
      // must be set before the materials are observed.
      activity.portions = recipe.getPortions();
      if (firstLoad) {
         WordViewModel viewModel = activity.getViewModel();
         int id = recipe.getId();
         LiveData materials = androidx.lifecycle.l_2.e(viewModel.repository.dao.getMaterialFromRecipe(id));
         // The observer captures this recipe, so costs use the values from this load.
         RecipeCostObserver costObserver = new RecipeCostObserver(activity, recipe);
         materials.observe(activity, new LiveDataObserverForwarder(costObserver));
      }
      return ka.g_2.a;
   }
}
