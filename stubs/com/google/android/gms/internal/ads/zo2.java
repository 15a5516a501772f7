// Stand-in for a Google Mobile Ads internal protobuf InvalidProtocolBufferException (com.google.android.gms.internal.ads.zo2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zo2 extends IOException {
    public zo2(String message) {
        super(message);
    }
}
