// Stand-in for a Google Mobile Ads internal Tink SecretBytes (com.google.android.gms.internal.ads.jy),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public final class jy {
    private final byte[] bytes;

    private jy(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** Secret bytes holding a copy of the given ones. */
    public static jy g(byte[] bytes) {
        return new jy(bytes);
    }

    public int size() {
        return bytes.length;
    }
}
