/*
 * Dismissal listener for the privacy options form that only writes a debug log entry and ignores
 * any form error.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissedLogger implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Log.d("TAG", "onConsentFormDismissed: ");
    }
}
