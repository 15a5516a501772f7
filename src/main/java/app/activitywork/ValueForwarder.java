/*
 * Implements two callback interfaces the same way: a value arriving through either a or e is
 * passed unchanged to the stored function's h.
 */
package app.activitywork;

public final class ValueForwarder implements androidx.lifecycle.i0_2, r6.f_2 {
    public final ta.l_2 function;

    public ValueForwarder(ta.l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        ta.l_2 function = this.function;
        function.h(value);
    }

    @Override
    public final void e(Object value) {
        ta.l_2 function = this.function;
        function.h(value);
    }

}
