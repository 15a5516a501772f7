/*
 * Function that casts each received value to Material and binds it to its UseMaterialActivity
 * through bindMaterial; any other type throws ClassCastException.
 */
package app.activitywork;

import app.data.Material;

import com.torvenex.recipecalculatorapp.UseMaterialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UseMaterialDelegate extends Lambda implements Function1 {
    public final UseMaterialActivity activity;

    public UseMaterialDelegate(UseMaterialActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        UseMaterialActivity.bindMaterial(activity, (Material) object);
        return Unit.INSTANCE;
    }
}
