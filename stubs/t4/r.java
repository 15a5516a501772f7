// Stand-in for Google Mobile Ads' client settings holder (t4.r, in
// com.google.android.gms.ads.internal.client): d is the instance, c its flag values.
package t4;

import com.google.android.gms.internal.ads.aq;

public final class r {
    public static final r d = new r();

    public final aq.Values c = new aq.Values();

    private r() {}
}
