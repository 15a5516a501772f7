// Stand-in for the Tink AesCtrHmacAeadProtoSerialization helpers in GMA's copy of Tink
// (com.google.android.gms.internal.ads.df2), with the members the recovered classes use: a is the
// instance whose loading registers them, a(hash) and b(prefix) map proto values to parameters.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class df2 {
    public static final df2 a = new df2();

    private df2() {}

    /** The hash type of a proto HashType number (1 SHA1, 2 SHA384, 3 SHA256, 4 SHA512, 5 SHA224). */
    public static cd2.HashType a(int hashType) throws GeneralSecurityException {
        switch (hashType) {
            case 1:
                return cd2.HashType.SHA1;
            case 2:
                return cd2.HashType.SHA384;
            case 3:
                return cd2.HashType.SHA256;
            case 4:
                return cd2.HashType.SHA512;
            case 5:
                return cd2.HashType.SHA224;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hashType);
        }
    }

    /** The variant of an output prefix type. */
    public static cd2.Variant b(zl2 outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return cd2.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return cd2.Variant.CRUNCHY;
            case RAW:
                return cd2.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
