// Stand-in for the Google Mobile Ads binder stub base (com.google.android.gms.internal.ads.fj):
// the server side of an interface, which checks the interface token and hands each transaction to
// z4.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class fj extends Binder implements IInterface {

    public fj(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Serves the transaction with the code; false when the code is unknown. */
    public abstract boolean z4(int code, Parcel data, Parcel reply);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return z4(code, data, reply);
    }
}
