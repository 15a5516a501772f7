// Stand-in for a Google Mobile Ads internal Tink key parser (com.google.android.gms.internal.ads.bh2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface bh2 {
    /** The key that the serialized form holds. */
    androidx.lifecycle.x0_2 h(mh2 serialization) throws GeneralSecurityException;
}
