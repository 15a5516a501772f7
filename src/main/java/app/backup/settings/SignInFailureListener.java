package app.backup.settings;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure of a sign-in task: LoginHelper reports that the sign-in failed.
 */
public class SignInFailureListener implements OnFailureListener {
    public final LoginHelper loginHelper;

    public SignInFailureListener(LoginHelper loginHelper) {
        this.loginHelper = loginHelper;
    }

    @Override
    public final void onFailure(Exception exception) {
        ua.g_2.e(exception, "it");
        this.loginHelper.onSignInFailed();
    }
}
