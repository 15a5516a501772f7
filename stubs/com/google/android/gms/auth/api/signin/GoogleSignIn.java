// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth, not served
// here). The signed-in account (one local account, see LocalSignInActivity) and its granted scopes
// are kept in the SharedPreferences file "google_sign_in", so a later process or worker sees them.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class GoogleSignIn {
    private static final String PREFERENCES = "google_sign_in";

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String email = preferences.getString("email", null);
        if (email == null) {
            return null;
        }
        return new GoogleSignInAccount(email, scopes(preferences.getStringSet("scopes", new LinkedHashSet<>())));
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(LocalSignInActivity.EXTRA_EMAIL);
        if (email == null) {
            // Fails the task with IllegalStateException, where the SDK fails it with an
            // ApiException.
            return Tasks.forException(new IllegalStateException("The sign-in result holds no account"));
        }
        List<String> scopes = data.getStringArrayListExtra(LocalSignInActivity.EXTRA_SCOPES);
        return Tasks.forResult(new GoogleSignInAccount(email, scopes(scopes)));
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.grantedScopes.containsAll(Arrays.asList(scopes));
    }

    /** Remembers the signed-in account and its granted scopes, or forgets it when email is null. */
    static void store(Context context, String email, Collection<String> scopeUris) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        if (email == null) {
            editor.clear();
        } else {
            editor.putString("email", email).putStringSet("scopes", new LinkedHashSet<>(scopeUris));
        }
        editor.commit();
    }

    private static Set<Scope> scopes(Collection<String> uris) {
        Set<Scope> scopes = new LinkedHashSet<>();
        for (String uri : uris) {
            scopes.add(new Scope(uri));
        }
        return scopes;
    }
}
