/*
 * Caller-side IAdLoader binder proxy that sends load requests to the receiving side.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.gj;

public final class AdLoaderProxy extends ej implements AdLoaderInterface {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAd(AdRequestParcel request) {
        Parcel data = b0();
        gj.c(data, request);
        // Code 1 must match case 1 in AdLoaderStub.z4, which unpacks an AdRequestParcel and calls
        // loadAd.
        k0(data, 1);
    }
}
