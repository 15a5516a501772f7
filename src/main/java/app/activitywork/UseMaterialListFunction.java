package app.activitywork;

import com.torvenex.recipecalculatorapp.UseMaterialActivity;

/**
 * Applies each observed RecipeMaterial to the activity given at construction through
 * UseMaterialUpdater (in the form UseMaterialObserver takes).
 */
public final class UseMaterialListFunction extends ua.h_2 implements ta.l_2 {
    public final UseMaterialActivity activity;

    public UseMaterialListFunction(UseMaterialActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object h(Object object) {
        return new UseMaterialUpdater(activity).invoke(object);
    }
}
