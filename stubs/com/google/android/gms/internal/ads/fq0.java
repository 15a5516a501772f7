// Stand-in for a Google Mobile Ads internal ad failure listener (com.google.android.gms.internal.ads.fq0),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import app.ads.client.AdError;

public interface fq0 {
    void m(AdError error);
}
