/*
 * Receiving side of the ILiteSdkInfo binder interface, plus an asInterface factory for callers
 * that hold a binder. z4 answers code 1 with the lite SDK version and code 2 with the adapter
 * creator. In both cases it writes the no-exception marker before the value.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.i00;

public abstract class LiteSdkInfoStub extends fj implements LiteSdkInfo {

    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    /**
     * Returns null for a null binder. A binder from the same process yields its local object
     * directly; otherwise calls go through LiteSdkInfoProxy.
     */
    public static LiteSdkInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface =
                iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        return iInterfaceQueryLocalInterface instanceof LiteSdkInfo
                ? (LiteSdkInfo) iInterfaceQueryLocalInterface
                : new LiteSdkInfoProxy(iBinder);
    }

    @Override // com.google.android.gms.internal.ads.fj
    public final boolean z4(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
            parcel2.writeNoException();
            gj.d(parcel2, liteSdkVersion);
        } else {
            if (i != 2) {
                // Any other code returns false, leaving the transaction unhandled here.
                return false;
            }
            i00 adapterCreator = getAdapterCreator();
            parcel2.writeNoException();
            gj.e(parcel2, adapterCreator);
        }
        return true;
    }
}
