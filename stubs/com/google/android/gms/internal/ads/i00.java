// Stand-in for Google Mobile Ads' IAdapterCreator binder interface
// (com.google.android.gms.internal.ads.i00), which creates mediation adapters.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface i00 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    /** The client side of the interface. */
    final class Proxy extends ej implements i00 {
        public Proxy(IBinder iBinder) {
            super(iBinder, DESCRIPTOR);
        }

        /** The local object of a binder in this process, else a proxy; null for null. */
        public static i00 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            return local instanceof i00 ? (i00) local : new Proxy(iBinder);
        }
    }
}
