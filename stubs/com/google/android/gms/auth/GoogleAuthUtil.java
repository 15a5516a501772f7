// Stand-in for com.google.android.gms.auth.GoogleAuthUtil (play-services-auth, not served here), as
// the served GoogleAccountCredential (google-api-client-android) calls it: getToken hands out a local
// access token for the signed-in local account (see LocalSignInActivity) when that account holds the
// scopes asked for; clearToken drops a token the server refused, so the next getToken makes a new one.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.google.android.gms.common.api.Scope;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class GoogleAuthUtil {
    private static String token;

    private GoogleAuthUtil() {}

    /** scope is "oauth2:" followed by the scope URIs, separated by spaces. */
    public static synchronized String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || !account.getEmail().equals(accountName)) {
            throw new GoogleAuthException("BadUsername");
        }
        List<Scope> missing = new ArrayList<>();
        for (String uri : scope.replaceFirst("^oauth2:", "").trim().split("\\s+")) {
            if (!GoogleSignIn.hasPermissions(account, new Scope(uri))) {
                missing.add(new Scope(uri));
            }
        }
        if (!missing.isEmpty()) {
            throw new UserRecoverableAuthException("NeedPermission", LocalSignInActivity.intent(context, missing));
        }
        if (token == null) {
            token = "local-" + UUID.randomUUID();
        }
        return token;
    }

    public static synchronized void clearToken(Context context, String token) {
        if (token.equals(GoogleAuthUtil.token)) {
            GoogleAuthUtil.token = null;
        }
    }
}
