// Stand-in for the client side of Google Mobile Ads' IVideoLifecycleCallbacks binder interface.
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ej;

public final class VideoLifecycleCallbacksProxy extends ej implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }
}
