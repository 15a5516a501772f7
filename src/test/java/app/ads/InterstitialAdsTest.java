/*
 * Checks the interstitial ad flow under Robolectric. Without a cached ad, showAd runs only the
 * failure callback; after loadAd and an idle main looper, showing the ad runs only the dismiss
 * callback and a new ad is cached. Each callback appends its name to calls, so one list comparison
 * checks both which callback ran and how often.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
    private final List<String> calls = new ArrayList<>();
    private final Function0<Unit> dismissed = () -> { calls.add("dismissed"); return Unit.INSTANCE; };
    private final Function0<Unit> failed = () -> { calls.add("failed"); return Unit.INSTANCE; };

    @After
    public void dropCachedAd() {
        // Clearing the static cache keeps an ad loaded here from reaching the next test.
        InterstitialAds.interstitialAd = null;
    }

    @Test
    public void showAdRunsTheFailActionWithoutAnAdElseTheDismissActionOnceTheAdCloses() {
        InterstitialAds.showAd(activity, dismissed, failed);
        assertEquals(List.of("failed"), calls);

        calls.clear();
        InterstitialAds.loadAd(activity);
        // Idling the main looper lets the load callback store the ad before showAd looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAds.showAd(activity, dismissed, failed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("dismissed"), calls);
        assertNotNull("the next ad is loaded after dismissal", InterstitialAds.interstitialAd);
    }
}
