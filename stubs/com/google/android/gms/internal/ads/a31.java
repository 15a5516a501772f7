// Stand-in for a Google Mobile Ads internal unhandled audio format exception (com.google.android.gms.internal.ads.a31),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public class a31 extends Exception {
    public a31(e21 format) {
        super("Unhandled input format: " + format.sampleRate + " Hz, " + format.channelCount + " channels, encoding " + format.encoding);
    }
}
