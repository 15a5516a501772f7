/*
 * Caller-side proxy for the IVideoController binder interface. It reads the video lifecycle
 * callbacks with transaction code 11 and sets them with code 8.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.gj;

public final class VideoControllerProxy extends ej implements VideoControllerInterface {
    public VideoControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final float getAspectRatio() {
        throw null;
    }

    @Override
    public final float getCurrentTime() {
        throw null;
    }

    @Override
    public final float getDuration() {
        throw null;
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        VideoLifecycleCallbacks callbacks;
        Parcel reply = i0(b0(), 11);
        IBinder strongBinder = reply.readStrongBinder();
        // A null binder in the reply means no callbacks are set, so null is returned.
        if (strongBinder == null) {
            callbacks = null;
        } else {
            // A binder from this process is used as its local object; a remote one is wrapped in
            // VideoLifecycleCallbacksProxy.
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            callbacks = iInterfaceQueryLocalInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) iInterfaceQueryLocalInterface : new VideoLifecycleCallbacksProxy(strongBinder);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return callbacks;
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        Parcel data = b0();
        gj.e(data, callbacks);
        k0(data, 8);
    }
}
