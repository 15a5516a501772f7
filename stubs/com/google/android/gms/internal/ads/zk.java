// Stand-in for a Google Mobile Ads internal app open ad listener (com.google.android.gms.internal.ads.zk),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface zk {
    void I3(wk ad);
}
