// Stand-in for a Google Mobile Ads internal failure callback interface (com.google.android.gms.internal.ads.je0),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface je0 {
    void h(Throwable failure);
}
