/*
 * Drives one user path under Robolectric, with all state passed through the default shared
 * preferences. A main screen launched with the launch counter at 1 shows a filled banner while
 * is_premium is false. A yearly purchase in PremiumActivity then sets is_premium, after which both
 * the returning main screen and a fresh one hide the banner.
 */
package com.torvenex.recipecalculatorapp

import android.view.View
import android.widget.LinearLayout
import androidx.preference.PreferenceManager
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The banner for users without premium, and buying premium, after which it is gone. */
@RunWith(RobolectricTestRunner::class)
class PremiumAndBannerTest {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @After
    fun closeDatabase() = MainScreen.closeDatabase()

    private fun banner(screen: MainScreen): LinearLayout = screen.page(0).requireView().findViewById(R.id.ad_container)

    @Test
    fun theBannerShowsFromTheSecondLaunchUntilPremiumIsBought() {
        // Committed synchronously before MainScreen is built, so the screen launches with a
        // counter of 1.
        prefs.edit().putInt("setting_launch_counter", 1).commit()
        var screen = MainScreen()
        MainScreen.waitFor { banner(screen).childCount > 0 }
        assertEquals(View.VISIBLE, banner(screen).visibility)
        assertFalse(prefs.getBoolean("is_premium", true))

        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        MainScreen.waitFor { premium.findViewById<View>(R.id.button_yearly).isEnabled }
        BillingClient.acceptNextPurchaseForTest()
        premium.findViewById<View>(R.id.button_yearly).performClick()
        MainScreen.waitFor { premium.purchased }
        premium.findViewById<View>(R.id.button_close_premium).performClick()
        val back = shadowOf(premium).nextStartedActivity

        // The intent the premium screen started on close builds the next main screen, which is the
        // path back from a purchase.
        screen = MainScreen(back)
        MainScreen.waitFor { prefs.getBoolean("is_premium", false) }
        assertEquals(View.GONE, banner(screen).visibility)
        // A plain launch afterwards still hides the banner, so the flag lives in preferences and
        // not only on the returning screen.
        screen = MainScreen()
        assertEquals(View.GONE, banner(screen).visibility)
        assertTrue(prefs.getBoolean("is_premium", false))
    }
}
