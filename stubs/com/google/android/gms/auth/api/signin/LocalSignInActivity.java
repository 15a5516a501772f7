// Stand-in for the Google sign-in screen (play-services-auth's SignInHubActivity, not served here).
// It signs in the one local account at once: the account is granted the scopes asked for (added to
// those it already holds, as Google's incremental authorization does), is stored as the last signed-in
// account, and the activity finishes with RESULT_OK and the account in its data, which
// GoogleSignIn.getSignedInAccountFromIntent reads.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collection;

public final class LocalSignInActivity extends Activity {
    /** The one account this device signs in with. */
    public static final String LOCAL_ACCOUNT = "user@localhost";

    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_SCOPES = "scopes";

    /** The intent that signs the local account in with these scopes. */
    public static Intent intent(Context context, Collection<Scope> scopes) {
        ArrayList<String> uris = new ArrayList<>();
        for (Scope scope : scopes) {
            uris.add(scope.getScopeUri());
        }
        return new Intent(context, LocalSignInActivity.class).putStringArrayListExtra(EXTRA_SCOPES, uris);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> uris = new ArrayList<>();
        GoogleSignInAccount previous = GoogleSignIn.getLastSignedInAccount(this);
        if (previous != null) {
            for (Scope scope : previous.grantedScopes) {
                uris.add(scope.getScopeUri());
            }
        }
        for (String uri : getIntent().getStringArrayListExtra(EXTRA_SCOPES)) {
            if (!uris.contains(uri)) {
                uris.add(uri);
            }
        }
        GoogleSignIn.store(this, LOCAL_ACCOUNT, uris);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_EMAIL, LOCAL_ACCOUNT).putStringArrayListExtra(EXTRA_SCOPES, uris));
        finish();
    }
}
