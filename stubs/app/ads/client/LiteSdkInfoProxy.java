// Stand-in for the client side of Google Mobile Ads' ILiteSdkInfo binder interface: code 1 gives the
// version, code 2 the adapter creator.
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.i00;

public final class LiteSdkInfoProxy extends ej implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public LiteSdkVersion getLiteSdkVersion() {
        Parcel reply = i0(b0(), 1);
        LiteSdkVersion version = gj.a(reply, LiteSdkVersion.CREATOR);
        reply.recycle();
        return version;
    }

    @Override
    public i00 getAdapterCreator() {
        Parcel reply = i0(b0(), 2);
        i00 creator = i00.Proxy.asInterface(reply.readStrongBinder());
        reply.recycle();
        return creator;
    }
}
