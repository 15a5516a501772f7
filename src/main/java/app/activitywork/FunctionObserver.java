/*
 * Forwards every value the observed LiveData emits to a UseMaterialCallback, which binds it to its
 * activity as a Material.
 */
package app.activitywork;

import androidx.lifecycle.Observer;

import com.torvenex.recipecalculatorapp.UseMaterialActivity;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {

    public final Function1 function;

    public FunctionObserver(UseMaterialCallback function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object object) {
        int i = UseMaterialActivity.INITIAL_STATE;
        function.invoke(object);
    }
}
