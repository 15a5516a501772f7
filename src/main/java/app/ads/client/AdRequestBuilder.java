/*
 * Assembles an AdRequestParcel from the caller's request data and shared client settings. The
 * request is marked as a test request when the device id is in either the request's or the global
 * test-device list. A walk of the current stack finds the class that called loadAd on one of six
 * entry class names held in ClientUtil. That class name is dropped when it contains the app's
 * shortened package name. Keywords and neighbouring URLs are copied into unmodifiable lists, and
 * many remaining fields are fixed values.
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;

import app.ads.config.AdRequestSettings;
import app.ads.util.ClientUtil;
import app.util.ValueCodes;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * A utility class for constructing a request object based on ad request parameters.
 */
public final class AdRequestBuilder {
    public static final AdRequestBuilder INSTANCE = new AdRequestBuilder();

    /**
     * Reads the AdClientState and AdClientRegistry singletons, so both must be initialised first;
     * context must be non-null because getApplicationContext is called on it.
     */
    public static AdRequestParcel buildRequest(Context context, AdRequestData adRequestParameters) {
        String deviceId;
        int treatmentTag;
        String callerClassName;
        String adString = null;
        boolean testDeviceId = false;

        // An empty keyword collection becomes null rather than an empty list; otherwise a copy is
        // wrapped, so later changes to the request data do not reach the parcel.
        List linkedList = adRequestParameters.keywords.isEmpty() ? null : Collections.unmodifiableList(new ArrayList(adRequestParameters.keywords));
        AdRequestSettings configurationParameters = AdClientState.getInstance().requestSettings;
        ClientUtil applicationUtil = AdClientRegistry.current.clientUtil;

        deviceId = ClientUtil.getDeviceId(context);

        // A match in either list is enough to mark the device as a test device.
        if (adRequestParameters.testDeviceIds.contains(deviceId) || new ArrayList(configurationParameters.testDeviceIds).contains(deviceId)) {
            testDeviceId = true;
        }

        Class<AdMobAdapter> cls = AdMobAdapter.class;
        String canonicalName = cls.getName();

        // Extras stored under the AdMobAdapter class name get their own field; this is null when
        // no such bundle was set.
        Bundle adMobBundle = adRequestParameters.networkExtras.getBundle(canonicalName);

        context = context.getApplicationContext();
        if (context != null) {
            String packageName = context.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int index = 0;
            // look for the caller of a loadAd method of one of the ad entry classes
            while (true) {
                int next = index + 1;
                // The loop stops one frame before the end because a match needs the following
                // frame as its caller; with no match callerClassName stays null.
                if (next >= stackTrace.length) {
                    callerClassName = null;
                    break;
                }
                StackTraceElement stackTraceElement = stackTrace[index];
                String className = stackTraceElement.getClassName();

                // Method and class names are compared ignoring case.
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName())
                        && (ClientUtil.adLoaderClassName.equalsIgnoreCase(className)
                        || ClientUtil.adViewClassName.equalsIgnoreCase(className)
                        || ClientUtil.interstitialAdClassName.equalsIgnoreCase(className)
                        || ClientUtil.rewardedAdClassName.equalsIgnoreCase(className)
                        || ClientUtil.rewardedInterstitialAdClassName.equalsIgnoreCase(className)
                        || ClientUtil.appOpenAdClassName.equalsIgnoreCase(className))) {
                    // In a stack trace the next frame is the code that called the matched loadAd
                    // frame.
                    callerClassName = stackTrace[next].getClassName();
                    break;
                }
                index = next;
            }

            if (packageName != null) {
                // shorten the package name to its first three parts
                StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder stringBuilder = new StringBuilder();

                if (stringTokenizer.hasMoreElements()) {
                    stringBuilder.append(stringTokenizer.nextToken());
                    // Example: com.example.app.debug keeps the first token and then two more,
                    // giving com.example.app, while a one-token name stays unchanged.
                    int remaining = 2;

                    while (remaining > 0 && stringTokenizer.hasMoreElements()) {
                        stringBuilder.append(".");
                        stringBuilder.append(stringTokenizer.nextToken());
                        remaining--;
                    }
                    packageName = stringBuilder.toString();
                }

                // The match is a substring check, so any caller class whose name contains the
                // shortened package name is left out of the request.
                if (callerClassName != null && callerClassName.contains(packageName)) {
                    callerClassName = null;
                }
            } else {
                callerClassName = null;
            }
        } else {
            callerClassName = null;
        }

        boolean chooseOnlyPlayStore = adRequestParameters.playStoreOnly;
        AdRequestSettings currentSettings = AdClientState.getInstance().requestSettings;
        // Values below -1 are raised to -1: for example, -5 becomes -1 while 3 stays 3.
        treatmentTag = Math.max(adRequestParameters.treatmentTag, -1);

        // Picks whichever of the two candidates sits later in AdRequestSettings.valueOrder through
        // MediationOrderComparator; a candidate missing from that list counts as index -1.
        String maxString = (String) Collections.max(Arrays.asList(null, ""), MediationOrderComparator.COMPARATOR);

        ArrayList entryList = new ArrayList(adRequestParameters.entries);

        boolean canUseCache = adRequestParameters.cacheAllowed;

        // The leading 8 and the many -1, false and null arguments are the same for every request;
        // adString stays null and fills two slots.
        return new AdRequestParcel(
                8,
                (long) -1,
                adMobBundle,
                -1,
                linkedList,
                testDeviceId,
                treatmentTag,
                false,
                null,
                null,
                null,
                null,
                adRequestParameters.networkExtras,
                adRequestParameters.contentUrl,
                Collections.unmodifiableList(new ArrayList(adRequestParameters.neighboringContentUrls)),
                null,
                callerClassName,
                chooseOnlyPlayStore,
                adString,
                -1,
                maxString,
                entryList,
                canUseCache,
                adString,
                ValueCodes.encode(currentSettings.flagValue),
                adRequestParameters.requestOptions);
    }
}
