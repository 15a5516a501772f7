package app.backup.settings;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.ads.sq0;

import r6.x_2;
import r6.z_2;

import app.activitywork.ValueForwarder;

/**
 * Handles the result of the recovery sign-in launcher.
 */
public final class SignInResultFallbackHandler implements ActivityResultCallback {
    public final BackupBaseActivity fragment;

    public SignInResultFallbackHandler(BackupBaseActivity backupBaseActivity) {
        this.fragment = backupBaseActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent intent;
        ActivityResult result = (ActivityResult) obj;
        BackupBaseActivity fragment = this.fragment;
        ua.g_2.e(fragment, "this$0");
        // Unlike SignInResultHandler, a cancelled or empty result is not ignored. The account is
        // signed out with LoginFailureToast as the callback.
        if (result.getResultCode() != -1 || (intent = result.getData()) == null) {
            LoginHelper loginHelper = fragment.loginHelper;
            if (loginHelper != null) {
                loginHelper.signOut(new BackupBaseActivity.LoginFailureToast(fragment));
            } else {
                ua.g_2.g("loginHelper");
                throw null;
            }
        } else {
            LoginHelper loginHelper2 = fragment.loginHelper;
            if (loginHelper2 != null) {
                // Success goes to RecoverySignInAction through ValueForwarder, and failure
                // to SignInFailureListener; both run on the same executor.
                z_2 task = sq0.n(intent);
                RecoverySignInAction recoveryAction = new RecoverySignInAction(loginHelper2);
                ValueForwarder successListener = new ValueForwarder(recoveryAction);
                x_2 executor = r6.k_2.a;
                task.d(executor, successListener);
                task.c(executor, new SignInFailureListener(loginHelper2));
            } else {
                ua.g_2.g("loginHelper");
                throw null;
            }
        }
    }
}
