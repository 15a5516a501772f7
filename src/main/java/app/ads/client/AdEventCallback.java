/*
 * Binder callback interface carrying a bare event and an ad result.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdEventCallback extends IInterface {
    void onEvent();
    void onResult(AdResult result);
}
