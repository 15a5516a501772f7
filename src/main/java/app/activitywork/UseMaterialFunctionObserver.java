/*
 * Observer that forwards each value delivered through e to a UseMaterialFunction, stored as ta.l_2
 * and invoked through h.
 */
package app.activitywork;

public final class UseMaterialFunctionObserver implements androidx.lifecycle.i0_2 {
    public final ta.l_2 function;

    @Override
    public final void e(Object value) {
        ta.l_2 function = this.function;
        function.h(value);
    }

    public UseMaterialFunctionObserver(UseMaterialFunction function) {
        this.function = function;
    }
}
