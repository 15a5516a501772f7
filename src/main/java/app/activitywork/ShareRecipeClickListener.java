/*
 * Shares a plain-text summary of the recipe result screen through the system chooser. The recipe
 * name comes from the recipe. Every other figure is copied from the text already shown in the
 * activity's views, so the shared values match the screen exactly, formatting included. The recipe
 * and every text view must be set; otherwise the click ends by throwing before anything is shared.
 */
package app.activitywork;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvenex.recipecalculatorapp.R;
import com.torvenex.recipecalculatorapp.ResultRecipeActivity;

import entities.Recipe;

public final class ShareRecipeClickListener implements View.OnClickListener {
   public final ResultRecipeActivity owner;

   public ShareRecipeClickListener(ResultRecipeActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int defaultId = ResultRecipeActivity.DEFAULT_ID;
      ResultRecipeActivity owner = this.owner;
      ua.g_2.e(owner, "this$0");
      // recipe is set when the recipe loads, so a click before the first load ends in the throw
      // below.
      Recipe recipe = owner.recipe;
      if (recipe == null) {
         ua.g_2.g("recipe");
         throw null;
      }

      String name = recipe.getName();
      TextView incomePercentageView = owner.textIncomeResult;
      if (incomePercentageView == null) {
         ua.g_2.g("incomePercentageTextView");
         throw null;
      }

      // Values are taken as displayed, already formatted as currency or percentage, so nothing is
      // recalculated here.
      String incomePercentage = incomePercentageView.getText().toString();
      TextView unitsView = owner.textUnitsTotal;
      if (unitsView == null) {
         ua.g_2.g("unitsTextView");
         throw null;
      }

      String portions = unitsView.getText().toString();
      TextView materialCostView = owner.textMaterialCost;
      if (materialCostView == null) {
         ua.g_2.g("costMaterialsTextView");
         throw null;
      }

      String materialCost = materialCostView.getText().toString();
      TextView additionalCostView = owner.textCostAdditional;
      if (additionalCostView == null) {
         ua.g_2.g("costAdditionalTextView");
         throw null;
      }

      String additionalCost = additionalCostView.getText().toString();
      TextView unitCostView = owner.textCostUnit;
      if (unitCostView == null) {
         ua.g_2.g("costUnitTextView");
         throw null;
      }

      String unitCost = unitCostView.getText().toString();
      TextView totalCostView = owner.textCostTotal;
      if (totalCostView == null) {
         ua.g_2.g("costTextView");
         throw null;
      }

      String totalCost = totalCostView.getText().toString();
      TextView saleView = owner.textSale;
      if (saleView == null) {
         ua.g_2.g("saleTextView");
         throw null;
      }

      String salePrice = saleView.getText().toString();
      TextView incomeView = owner.textIncomeTotal;
      if (incomeView == null) {
         ua.g_2.g("incomeTextView");
         throw null;
      }

      String income = incomeView.getText().toString();
      ua.g_2.e(name, "name");
      ua.g_2.e(incomePercentage, "incomePercentage");
      ua.g_2.e(portions, "portions");
      ua.g_2.e(materialCost, "materialCost");
      ua.g_2.e(additionalCost, "additionalCost");
      ua.g_2.e(unitCost, "unitCost");
      ua.g_2.e(totalCost, "totalCost");
      ua.g_2.e(salePrice, "salePrice");
      ua.g_2.e(income, "income");
      TextView nameView = owner.textRecipeName;
      if (nameView == null) {
         ua.g_2.g("nameTextView");
         throw null;
      }

      // The subject is the name as displayed in the view, while the body uses the name from the
      // recipe.
      String subject = nameView.getText().toString();
      ua.g_2.e(subject, "subject");
      StringBuilder builder;
      // Both branches start an empty builder. An empty name is replaced by the recipe_not_informed
      // text in the body only; the subject keeps the view's text.
      if (name.length() == 0) {
         builder = new StringBuilder("");
         name = owner.getString(R.string.recipe_not_informed);
      } else {
         builder = new StringBuilder("");
      }

      // For example, the name "Cake" gives "Cake \n\n", then the income-percentage text and a
      // newline, followed by the portions line.
      String header = builder.append(name).append(" \n\n").toString() + incomePercentage + "\n";
      // Each line holds a localized label, ": ", the shown value and a newline, ending with the
      // income line.
      String text = new StringBuilder(header + portions + "\n")
              .append(owner.getString(R.string.material_total_cost)).append(": ").append(materialCost).append('\n')
              .append(owner.getString(R.string.total_cost_additional)).append(": ").append(additionalCost).append('\n')
              .append(owner.getString(R.string.unit_cost)).append(": ").append(unitCost).append('\n')
              .append(owner.getString(R.string.total_cost)).append(": ").append(totalCost).append('\n')
              .append(owner.getString(R.string.sale_value)).append(": ").append(salePrice).append('\n')
              .append(owner.getString(R.string.income_total)).append(": ").append(income).append('\n').toString();
      // ACTION_SEND carries text/plain with EXTRA_SUBJECT and EXTRA_TEXT. createChooser shows the
      // app picker on every share rather than using a default app.
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.SUBJECT", subject);
      intent.putExtra("android.intent.extra.TEXT", text);
      owner.startActivity(Intent.createChooser(intent, owner.getResources().getString(R.string.share_via)));
   }
}
