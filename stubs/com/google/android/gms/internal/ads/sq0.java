// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth) under the
// R8 name the Drive code calls it by: m is getLastSignedInAccount, n getSignedInAccountFromIntent and
// o hasPermissions. Each hands on to the GoogleSignIn stand-in.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

public final class sq0 {
    private sq0() {}

    /** GoogleSignIn.getLastSignedInAccount */
    public static GoogleSignInAccount m(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    /** GoogleSignIn.getSignedInAccountFromIntent */
    public static r6.z_2 n(Intent data) {
        return new r6.z_2(GoogleSignIn.getSignedInAccountFromIntent(data));
    }

    /** GoogleSignIn.hasPermissions */
    public static boolean o(GoogleSignInAccount account, Scope... scopes) {
        return GoogleSignIn.hasPermissions(account, scopes);
    }
}
