/*
 * Handles results from signInLauncher in BackupBaseActivity. Only a RESULT_OK result with a data
 * intent goes further. A task is derived from that intent; its success reaches SignInSuccessAction
 * and its failure reaches SignInFailureListener.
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

public final class SignInResultHandler implements ActivityResultCallback {
    public final BackupBaseActivity activity;

    public SignInResultHandler(BackupBaseActivity backupBaseActivity) {
        this.activity = backupBaseActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        BackupBaseActivity activity = this.activity;
        ua.g_2.e(activity, "this$0");
        // A cancelled result or missing data is dropped silently, with no failure callback.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                // This is read only after the result code and data pass, so a cancelled result
                // never needs loginHelper. A usable result that arrives with no helper set ends in
                // throw null.
                LoginHelper loginHelper = activity.loginHelper;
                if (loginHelper == null) {
                    ua.g_2.g("loginHelper");
                    throw null;
                }
                // Success is routed to SignInSuccessAction through ValueForwarder, and failure to
                // SignInFailureListener; both use the same executor.
                z_2 task = sq0.n(intent);
                SignInSuccessAction successAction = new SignInSuccessAction(loginHelper);
                ValueForwarder successForwarder = new ValueForwarder(successAction);
                x_2 executor = r6.k_2.a;
                task.d(executor, successForwarder);
                task.c(executor, new SignInFailureListener(loginHelper));
            }
        }
    }
}
