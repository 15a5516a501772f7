package androidx.activity.result;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** The no-op UMP ConsentInformation.OnConsentInfoUpdateFailureListener R8 placed under this name. */
public final class NoOpListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
    }
}
