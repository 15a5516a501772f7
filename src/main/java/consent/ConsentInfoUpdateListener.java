package consent;

import com.google.android.ump.ConsentInformation;

/** UMP ConsentInformation.OnConsentInfoUpdateSuccessListener under the name the recovered code uses. */
public interface ConsentInfoUpdateListener extends ConsentInformation.OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdated();

    @Override
    default void onConsentInfoUpdateSuccess() { onConsentInfoUpdated(); }
}
