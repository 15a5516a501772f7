// Stand-in for a Google Mobile Ads video player interface (com.google.android.gms.internal.ads.fa0).
package com.google.android.gms.internal.ads;

public interface fa0 {
}
