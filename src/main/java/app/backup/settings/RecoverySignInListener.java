package app.backup.settings;

/**
 * Hands the account of a successful sign-in task on to the wrapped function.
 */
public final class RecoverySignInListener implements r6.f_2 {
    public final ta.l_2 function;

    public RecoverySignInListener(ta.l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object account) {
        this.function.h(account);
    }
}
