// Stand-in for the Tink AesCtrHmacAeadParameters builder in GMA's copy of Tink
// (com.google.android.gms.internal.ads.cd2), with the members the recovered classes use: a to d set
// the AES key, HMAC key, IV and tag sizes, e and f the hash type and variant, e() builds.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class cd2 {
    private Integer aesKeySize;
    private Integer hmacKeySize;
    private Integer ivSize;
    private Integer tagSize;
    public HashType e;
    public Variant f = Variant.NO_PREFIX;

    public void a(int aesKeySize) {
        this.aesKeySize = aesKeySize;
    }

    public void b(int hmacKeySize) {
        this.hmacKeySize = hmacKeySize;
    }

    public void c(int ivSize) {
        this.ivSize = ivSize;
    }

    public void d(int tagSize) {
        this.tagSize = tagSize;
    }

    public Parameters e() throws GeneralSecurityException {
        if (aesKeySize == null || hmacKeySize == null || ivSize == null || tagSize == null || e == null
                || f == null) {
            throw new GeneralSecurityException("AesCtrHmacAeadParameters: a size, the hash type or the variant is not set");
        }
        return new Parameters(aesKeySize, hmacKeySize, ivSize, tagSize, e, f);
    }

    public enum HashType { SHA1, SHA224, SHA256, SHA384, SHA512 }

    public enum Variant { TINK, CRUNCHY, NO_PREFIX }

    /** The parameters of an AES-CTR-HMAC AEAD key. */
    public static final class Parameters {
        public final int aesKeySize;
        public final int hmacKeySize;
        public final int ivSize;
        public final int tagSize;
        public final HashType hashType;
        public final Variant variant;

        Parameters(int aesKeySize, int hmacKeySize, int ivSize, int tagSize, HashType hashType, Variant variant) {
            this.aesKeySize = aesKeySize;
            this.hmacKeySize = hmacKeySize;
            this.ivSize = ivSize;
            this.tagSize = tagSize;
            this.hashType = hashType;
            this.variant = variant;
        }
    }
}
