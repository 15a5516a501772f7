/*
 * Receiving side of the IAdLoader binder interface. z4 maps each incoming transaction code to one
 * abstract loader method and reads that method's arguments from the request parcel. It then writes
 * the no-exception marker and any return value into the reply. Subclasses such as
 * LiteSdkFailureLoader supply the method bodies.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.gj;

public abstract class AdLoaderStub extends fj implements AdLoaderInterface {

    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean z4(int i, Parcel parcel, Parcel parcel2) {
        String value;
        // Codes are 1 loadAd, 2 adapter name, 3 loading flag, 4 adapter description and 5 failure
        // with an int; the caller side must use the same numbers.
        switch (i) {
            case 1:
                AdRequestParcel request = (AdRequestParcel) gj.a(parcel, AdRequestParcel.CREATOR);
                gj.b(parcel);
                loadAd(request);
                parcel2.writeNoException();
                return true;
            case 2:
                value = getAdapterName();
                parcel2.writeNoException();
                parcel2.writeString(value);
                return true;
            case 3:
                boolean loading = isLoading();
                parcel2.writeNoException();
                ClassLoader classLoader = gj.a;
                // The flag travels as an int, 1 for true and 0 for false.
                parcel2.writeInt(loading ? 1 : 0);
                return true;
            case 4:
                value = getAdapterDescription();
                parcel2.writeNoException();
                parcel2.writeString(value);
                return true;
            case 5:
                AdRequestParcel request2 = (AdRequestParcel) gj.a(parcel, AdRequestParcel.CREATOR);
                // The int is read after the request because that is the order the caller writes
                // them in; swapping the reads would misread both.
                int count = parcel.readInt();
                gj.b(parcel);
                onAdFailedToLoad(request2, count);
                parcel2.writeNoException();
                return true;
            // Unknown codes return false, reporting that this method did not handle the
            // transaction.
            default:
                return false;
        }
    }
}
