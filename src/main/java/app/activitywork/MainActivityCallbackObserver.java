package app.activitywork;

public final class MainActivityCallbackObserver implements androidx.lifecycle.i0_2, r6.d_2 {
    // Used as a one-argument function by e and as a no-argument function by f.
    public final ka.a_2 delegate;

    @Override
    public final void e(Object value) {
        ta.l_2 function = (ta.l_2) this.delegate;
        function.h(value);
    }

    /**
     * The task argument is ignored. Only the no-argument delegate is run.
     */
    @Override
    public final void f(r6.i_2 task) {
        ta.a_2 callback = (ta.a_2) this.delegate;
        callback.a();
    }

    public MainActivityCallbackObserver(ua.h_2 delegate) {
        this.delegate = delegate;
    }

}
