// Stand-in for the Tink AesCtrHmacAeadKey builder in GMA's copy of Tink
// (com.google.android.gms.internal.ads.wc2), with the members the recovered classes use: a the
// parameters, b and c the AES and HMAC key bytes, d the id; a() builds the key.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class wc2 {
    public cd2.Parameters a;
    public jy b;
    public jy c;
    public Integer d;

    public AesCtrHmacAeadKey a() throws GeneralSecurityException {
        if (a == null || b == null || c == null) {
            throw new GeneralSecurityException("Cannot build without parameters and key bytes");
        }
        if (a.aesKeySize != b.size() || a.hmacKeySize != c.size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if ((a.variant == cd2.Variant.NO_PREFIX) != (d == null)) {
            throw new GeneralSecurityException("An id requirement goes with a prefix, and only with one");
        }
        return new AesCtrHmacAeadKey(a, b, c, d);
    }
}
