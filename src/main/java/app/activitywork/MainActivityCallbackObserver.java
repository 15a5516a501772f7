/*
 * Observer that passes each value it receives through e to a stored one-argument Kotlin lambda.
 */
package app.activitywork;

public final class MainActivityCallbackObserver implements androidx.lifecycle.i0_2 {
    // Used as a one-argument function by e.
    public final kotlin.Function delegate;

    @Override
    public final void e(Object value) {
        // The delegate is kept as a plain Function and cast to Function1 on every call.
        kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.delegate;
        function.invoke(value);
    }

    public MainActivityCallbackObserver(kotlin.jvm.internal.Lambda delegate) {
        this.delegate = delegate;
    }

}
