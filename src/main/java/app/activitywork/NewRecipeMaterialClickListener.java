/*
 * Handles the add-material click on the new-recipe screen. It marks the activity dirty, then opens
 * RecipeMaterialActivity through LaunchMaterialsContinuationKt.launchMaterials.
 */
package app.activitywork;

import android.content.Intent;
import android.view.View;

import com.torvenex.recipecalculatorapp.NewRecipeActivity;
import com.torvenex.recipecalculatorapp.RecipeMaterialActivity;

public final class NewRecipeMaterialClickListener implements View.OnClickListener {
   public final NewRecipeActivity owner;

   public NewRecipeMaterialClickListener(NewRecipeActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int defaultRecipeId = NewRecipeActivity.defaultRecipeId;
      NewRecipeActivity owner = this.owner;
      ua.g_2.e(owner, "this$0");
      // dirty is set before the launch, whatever the material screen does afterwards.
      owner.dirty = true;
      Intent intent = new Intent(owner, RecipeMaterialActivity.class);
      LaunchMaterialsContinuationKt.launchMaterials(owner, intent);
   }
}
