// Stand-in for Google Mobile Ads' IAdLoader binder interface
// (com.google.android.gms.ads.internal.client), as AdLoaderProxy and AdLoaderStub speak it:
// code 1 loads, 2 gives the adapter name, 3 whether it is loading, 4 the adapter description and
// 5 reports a failure with a count. A proxy that sends only loadAd itself sends the others here.
package app.ads.client;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.gj;

public interface AdLoaderInterface extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdLoader";

    void loadAd(AdRequestParcel request);

    default String getAdapterName() {
        Parcel reply = transact(2, request());
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    default boolean isLoading() {
        Parcel reply = transact(3, request());
        boolean loading = reply.readInt() != 0;
        reply.recycle();
        return loading;
    }

    default String getAdapterDescription() {
        Parcel reply = transact(4, request());
        String description = reply.readString();
        reply.recycle();
        return description;
    }

    default void onAdFailedToLoad(AdRequestParcel request, int count) {
        Parcel data = request();
        gj.c(data, request);
        data.writeInt(count);
        transact(5, data).recycle();
    }

    private static Parcel request() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    private Parcel transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            asBinder().transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
