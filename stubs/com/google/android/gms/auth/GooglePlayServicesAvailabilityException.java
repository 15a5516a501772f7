// Stand-in for com.google.android.gms.auth.GooglePlayServicesAvailabilityException (play-services-auth,
// not served here). Nothing here throws it (there is no Play services app to be missing); the served
// GoogleAccountCredential catches it and reads getConnectionStatusCode.
package com.google.android.gms.auth;

import android.content.Intent;

public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {
    private final int connectionStatusCode;

    public GooglePlayServicesAvailabilityException(int connectionStatusCode, String message, Intent intent) {
        super(message, intent);
        this.connectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() {
        return connectionStatusCode;
    }
}
