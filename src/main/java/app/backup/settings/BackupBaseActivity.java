/*
 * Base activity for screens that sign in an account. The constructor registers two result
 * launchers, each with its own handler, and onCreate wraps both launchers in a LoginHelper.
 * Registration happens in the constructor, before the activity is created, and loginHelper stays
 * null until onCreate runs.
 */
package app.backup.settings;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.torvenex.recipecalculatorapp.R;

public abstract class BackupBaseActivity extends f.d_2 {
    public LoginHelper loginHelper;
    public final androidx.activity.result.e signInLauncher;
    public final androidx.activity.result.e recoverySignInLauncher;

    /**
     * A callback that shows a long fail_to_login toast on this activity;
     * SignInResultFallbackHandler passes it to signOut when a recovery sign-in result is unusable.
     */
    public static final class LoginFailureToast extends ua.h_2 implements ta.a_2 {
        public final BackupBaseActivity activity;

        public LoginFailureToast(BackupBaseActivity backupBaseActivity) {
            super(0);
            this.activity = backupBaseActivity;
        }

        @Override
        public final Object a() {
            Context context = this.activity;
            Toast.makeText(context, context.getString(R.string.fail_to_login), Toast.LENGTH_LONG).show();
            return ka.g_2.a;
        }
    }

    public BackupBaseActivity() {
        d.d_2 signInContract = new d.d_2();
        // Results from signInLauncher go to SignInResultHandler, which ignores cancellation.
        // Results from recoverySignInLauncher go to SignInResultFallbackHandler, which signs out
        // on cancellation.
        this.signInLauncher = K(new SignInResultHandler(this), signInContract);
        d.d_2 recoverySignInContract = new d.d_2();
        this.recoverySignInLauncher = K(new SignInResultFallbackHandler(this), recoverySignInContract);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.loginHelper = new LoginHelper(this, this.signInLauncher, this.recoverySignInLauncher);
    }
}
