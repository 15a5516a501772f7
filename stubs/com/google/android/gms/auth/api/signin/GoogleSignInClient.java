// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth, not
// served here): its sign-in intent opens LocalSignInActivity; signOut forgets the stored account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return LocalSignInActivity.intent(activity, options.scopes);
    }

    public Task<Void> signOut() {
        GoogleSignIn.store(activity, null, null);
        return Tasks.forResult(null);
    }
}
