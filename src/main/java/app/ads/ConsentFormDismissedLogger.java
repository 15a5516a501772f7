package app.ads;

import android.util.Log;

import consent.ConsentForm;

/**
 * Dismiss listener for the partial-consent path in gatherConsent; it only logs and never starts
 * ads.
 */
public final class ConsentFormDismissedLogger implements ConsentForm.DismissListener {
    @Override
    public final void onConsentFormDismissed() {
        Log.d("TAG", "onConsentFormDismissed: ");
    }
}
