package consent;

import com.google.android.ump.FormError;

/** The UMP com.google.android.ump.ConsentForm under the name the recovered code uses. */
public interface ConsentForm {
    /** ConsentForm.OnConsentFormDismissedListener; the recovered listeners take no FormError. */
    interface DismissListener extends com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
        void onConsentFormDismissed();

        @Override
        default void onConsentFormDismissed(FormError formError) { onConsentFormDismissed(); }
    }
}
