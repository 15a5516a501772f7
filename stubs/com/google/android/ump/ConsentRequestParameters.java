// Stand-in for the UMP consent SDK's com.google.android.ump.ConsentRequestParameters.
package com.google.android.ump;

public final class ConsentRequestParameters {
    final boolean underAgeOfConsent;

    /** The app fills the builder's field and builds through this constructor. */
    public ConsentRequestParameters(Builder builder) {
        this.underAgeOfConsent = builder.underAgeOfConsent;
    }

    public static final class Builder {
        public boolean underAgeOfConsent;
    }
}
