// Stand-in for the Google Mobile Ads binder proxy base (com.google.android.gms.internal.ads.ej):
// the client side of an interface, which writes the interface token and makes the transactions.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ej implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public ej(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel that starts with the interface token. */
    public final Parcel b0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request with the code and returns the reply; the caller recycles it. */
    public final Parcel i0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e instanceof RemoteException ? ((RemoteException) e).rethrowAsRuntimeException() : (RuntimeException) e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends the request with the code; only an exception comes back. */
    public final void k0(Parcel data, int code) {
        i0(data, code).recycle();
    }
}
