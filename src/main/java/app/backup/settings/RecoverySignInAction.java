package app.backup.settings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Success of the sign-in that asked for the Drive scope (SignInResultFallbackHandler): LoginHelper
 * builds the Drive client and tells its callback.
 */
public final class RecoverySignInAction extends ua.h_2 implements ta.l_2 {
    public final LoginHelper loginHelper;

    public RecoverySignInAction(LoginHelper loginHelper) {
        super(1);
        this.loginHelper = loginHelper;
    }

    @Override
    public final Object h(Object account) {
        this.loginHelper.onDriveAccessGranted((GoogleSignInAccount) account);
        return ka.g_2.a;
    }
}
