// Stand-in for com.google.android.gms.auth.GoogleAuthException (play-services-auth, not served here),
// thrown by GoogleAuthUtil and caught by the served GoogleAccountCredential.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
