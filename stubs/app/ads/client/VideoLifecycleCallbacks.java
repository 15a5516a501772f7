// Stand-in for Google Mobile Ads' IVideoLifecycleCallbacks binder interface
// (com.google.android.gms.ads.internal.client).
package app.ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
}
