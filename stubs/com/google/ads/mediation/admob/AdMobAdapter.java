// Stand-in for Google Mobile Ads' AdMob mediation adapter class, whose name keys its extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
