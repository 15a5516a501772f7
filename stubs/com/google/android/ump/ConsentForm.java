// Stand-in for the UMP consent SDK's com.google.android.ump.ConsentForm (only its dismiss listener is used).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
