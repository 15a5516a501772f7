/*
 * Handles results from recoverySignInLauncher in BackupBaseActivity. A result that is not
 * RESULT_OK, or that carries no data, signs the account out with LoginFailureToast as its
 * callback. Otherwise a task is derived from the data intent, and listeners for its success and
 * failure are attached.
 */
package app.backup.settings;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.ads.sq0;

import r6.x_2;
import r6.z_2;

import app.activitywork.ValueForwarder;

public final class SignInResultFallbackHandler implements ActivityResultCallback {
    public final BackupBaseActivity activity;

    public SignInResultFallbackHandler(BackupBaseActivity backupBaseActivity) {
        this.activity = backupBaseActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent intent;
        ActivityResult result = (ActivityResult) obj;
        BackupBaseActivity activity = this.activity;
        ua.g_2.e(activity, "this$0");
        // Unlike SignInResultHandler, a cancelled or empty result is not ignored. The account is
        // signed out with LoginFailureToast as the callback.
        if (result.getResultCode() != Activity.RESULT_OK || (intent = result.getData()) == null) {
            LoginHelper loginHelper = activity.loginHelper;
            // loginHelper is set in BackupBaseActivity.onCreate; if it is still null, either
            // branch ends in throw null.
            if (loginHelper != null) {
                loginHelper.signOut(new BackupBaseActivity.LoginFailureToast(activity));
            } else {
                ua.g_2.g("loginHelper");
                throw null;
            }
        } else {
            LoginHelper loginHelper2 = activity.loginHelper;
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
