package app.activitywork;

import app.data.Material;

import com.torvenex.recipecalculatorapp.UseMaterialActivity;

/**
 * Passes each Material to UseMaterialActivity.bindMaterial for the activity given at construction
 * (UseMaterialDelegate in the form UseMaterialFunctionObserver takes).
 */
public final class UseMaterialFunction extends ua.h_2 implements ta.l_2 {
    public final UseMaterialActivity activity;

    public UseMaterialFunction(UseMaterialActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object h(Object object) {
        UseMaterialActivity.bindMaterial(activity, (Material) object);
        return ka.g_2.a;
    }
}
