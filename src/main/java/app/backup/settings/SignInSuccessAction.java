package app.backup.settings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Success of the first sign-in (SignInResultHandler): LoginHelper goes on to ask for Drive access.
 */
public final class SignInSuccessAction extends ua.h_2 implements ta.l_2 {
    public final LoginHelper loginHelper;

    public SignInSuccessAction(LoginHelper loginHelper) {
        super(1);
        this.loginHelper = loginHelper;
    }

    @Override
    public final Object h(Object account) {
        this.loginHelper.onAccountSignedIn((GoogleSignInAccount) account);
        return ka.g_2.a;
    }
}
