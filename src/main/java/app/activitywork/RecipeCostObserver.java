package app.activitywork;

import android.widget.TextView;

import com.torvenex.recipecalculatorapp.ResultRecipeActivity;

import java.util.List;

import format.CurrencyFormatter;
import entities.Recipe;
import app.recipe.update.RecipeCostCalculator;
import app.wordviewmodel.WordViewModel;

/**
 * Recomputes every cost view whenever the recipe's material list changes. A changed sale price is
 * saved back.
 */
public final class RecipeCostObserver extends ua.h_2 implements ta.l_2 {
   public final Recipe recipe;
   public final ResultRecipeActivity activity;

   public RecipeCostObserver(ResultRecipeActivity activity, Recipe recipe) {
      super(1);
      this.recipe = recipe;
      this.activity = activity;
   }

   @Override
   public final Object h(Object value) {
      List list = (List) value;
      Recipe recipe = this.recipe;
      ua.g_2.d(recipe, "recipe");
      ua.g_2.d(list, "it");
      RecipeCostCalculator calculator = new RecipeCostCalculator(recipe, list);
      ResultRecipeActivity activity = this.activity;
      TextView costView = activity.textCostTotal;
      if (costView == null) {
         ua.g_2.g("costTextView");
         throw null;
      }

      // The additional cost is a percentage of the materials cost.
      float hundred = 100;
      float materialsCost = calculator.materialsCost;
      Recipe calculatedRecipe = calculator.recipe;
      // Total equals materials plus the percentage of materials. For example, 40.00 at 25% gives
      // 10.00 additional and 50.00 total.
      costView.setText(CurrencyFormatter.format(Float.valueOf(calculatedRecipe.getAdditionalCostPercentage() * (materialsCost / hundred) + materialsCost)));
      TextView materialsView = activity.textMaterialCost;
      if (materialsView == null) {
         ua.g_2.g("costMaterialsTextView");
         throw null;
      }

      materialsView.setText(CurrencyFormatter.format(Float.valueOf(materialsCost)));
      TextView additionalView = activity.textCostAdditional;
      if (additionalView == null) {
         ua.g_2.g("costAdditionalTextView");
         throw null;
      }

      additionalView.setText(CurrencyFormatter.format(Float.valueOf(calculatedRecipe.getAdditionalCostPercentage() * (materialsCost / hundred))));
      TextView unitView = activity.textCostUnit;
      if (unitView == null) {
         ua.g_2.g("costUnitTextView");
         throw null;
      }

      // The unit cost divides the total by the portion count. For example,
      // 50.00 over 4 gives 12.50. A count of 0 yields Infinity in float division.
      unitView.setText(CurrencyFormatter.format(Float.valueOf((calculatedRecipe.getAdditionalCostPercentage() * (materialsCost / hundred) + materialsCost) / activity.portions)));
      TextView saleView = activity.textSale;
      if (saleView == null) {
         ua.g_2.g("saleTextView");
         throw null;
      }

      saleView.setText(CurrencyFormatter.format(Float.valueOf(calculator.getSalePrice())));
      // The save runs only when the computed price differs exactly, so an unchanged price triggers
      // no update.
      // Without portions there is no sale price to store (dividing by 0 gives Infinity or NaN).
      if (recipe.getPortions() > 0 && recipe.getSalePrice() != calculator.getSalePrice()) {
         recipe.setSalePrice(calculator.getSalePrice());
         activity.getViewModel().update(recipe);
      }

      TextView incomeView = activity.textIncomeTotal;
      if (incomeView == null) {
         ua.g_2.g("incomeTextView");
         throw null;
      }

      // Income is sale price times portions minus total cost. For example, 20.00 × 4 − 50.00 =
      // 30.00.
      incomeView.setText(CurrencyFormatter.format(Float.valueOf(calculator.getSalePrice() * calculatedRecipe.getPortions()
              - (calculatedRecipe.getAdditionalCostPercentage() * (materialsCost / hundred) + materialsCost))));
      return ka.g_2.a;
   }
}
