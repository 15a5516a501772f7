/*
 * Opens NewMaterialActivity from RecipeMaterialActivity and passes along the current recipe id.
 */
package app.activitywork;

import android.content.Intent;
import android.view.View;

import com.torvenex.recipecalculatorapp.NewMaterialActivity;
import com.torvenex.recipecalculatorapp.RecipeMaterialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NewMaterialClickListener implements View.OnClickListener {

    public final RecipeMaterialActivity activity;

    public NewMaterialClickListener(RecipeMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = RecipeMaterialActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, NewMaterialActivity.class);
        // The id travels under the extra_recipe_id key, so the receiving activity must read that
        // exact key.
        intent.putExtra("extra_recipe_id", activity.recipeId);
        activity.startActivity(intent);
    }
}
