// Stand-in for a Google Mobile Ads internal Tink key parameters base (com.google.android.gms.internal.ads.tc2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public abstract class tc2 {
}
