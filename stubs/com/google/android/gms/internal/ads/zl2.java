// Stand-in for a Google Mobile Ads internal Tink output prefix type (com.google.android.gms.internal.ads.zl2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public enum zl2 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
