/*
 * Dialog button listener that deletes one material of a RecipeMaterialActivity by starting a
 * DeleteMaterialJob for it.
 */
package app.activitywork;

import android.content.DialogInterface;

import app.data.Material;

import com.torvenex.recipecalculatorapp.DeleteMaterialJob;
import com.torvenex.recipecalculatorapp.RecipeMaterialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialDeleteDialogListener implements DialogInterface.OnClickListener {

    public final RecipeMaterialActivity activity;
    public final Material material;

    public MaterialDeleteDialogListener(RecipeMaterialActivity activity, Material material) {
        this.activity = activity;
        this.material = material;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = RecipeMaterialActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.material, "$material");
        // Deletion runs as a DeleteMaterialJob in the scope of the activity's view model.
        new DeleteMaterialJob(this.activity, this.material).start();
    }
}
