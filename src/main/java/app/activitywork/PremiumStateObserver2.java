/*
 * LiveData observer that hands every emitted value to a PremiumStateFunction2; the null check
 * throws NullPointerException if no function was supplied.
 */
package app.activitywork;

import androidx.lifecycle.Observer;

import com.torvenex.recipecalculatorapp.PremiumActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumStateObserver2 implements Observer {

    public final Function1 function;

    public PremiumStateObserver2(PremiumStateFunction2 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        int i = PremiumActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }
}
