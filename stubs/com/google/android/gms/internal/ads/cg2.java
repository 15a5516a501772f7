// Stand-in for a Google Mobile Ads internal Tink parameters serializer (com.google.android.gms.internal.ads.cg2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface cg2 {
    /** The key template that the parameters stand for. */
    nh2 f(tc2 parameters);
}
