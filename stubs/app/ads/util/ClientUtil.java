// Stand-in for Google Mobile Ads' client utilities (com.google.android.gms.ads.internal.util.client):
// the main-thread handler, the device id and the names of the classes whose loadAd starts a request.
package app.ads.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class ClientUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final String adLoaderClassName = "com.google.android.gms.ads.AdLoader";
    public static final String adViewClassName = "com.google.android.gms.ads.BaseAdView";
    public static final String interstitialAdClassName = "com.google.android.gms.ads.interstitial.InterstitialAd";
    public static final String rewardedAdClassName = "com.google.android.gms.ads.rewarded.RewardedAd";
    public static final String rewardedInterstitialAdClassName =
            "com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd";
    public static final String appOpenAdClassName = "com.google.android.gms.ads.appopen.AppOpenAd";

    /** The device id that test device lists name: the MD5 of the Android id, in upper-case hex. */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
