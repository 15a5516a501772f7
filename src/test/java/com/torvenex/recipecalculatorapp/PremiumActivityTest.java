/*
 * Tests the premium screen: its carousel and price labels, buying through the test billing client,
 * what closing does with and without a purchase, and the carousel's timed turn. A new test
 * instance is made for each test, so each test gets its own activity from the field. The click
 * helper clicks and then idles the main looper so posted work runs before the checks, and profile
 * reads the profile state held in the view model.
 */
package com.torvenex.recipecalculatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.billing.BillingViewModel;

import com.android.billingclient.api.BillingClient;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    /**
     * Built in the field initializer, so the activity already exists before any test method runs.
     */
    private final PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private BillingViewModel.ProfileState profile() {
        // Reads two levels: the held view model, then its profile state; either can be null if not
        // yet set.
        return activity.viewModel.getValue().getProfile().getValue();
    }

    @Test
    public void yearlyPurchaseMakesThePremiumProfileAndCloseReturnsToMainWithIt() {
        // Work posted during setup runs before the views are read.
        idle();
        ViewPager2 carousel = activity.findViewById(R.id.pager_premium);
        assertEquals(3, carousel.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.no_ads), ((TextView) activity.findViewById(R.id.text_premium_screen_title)).getText().toString());
        // The label combines the plan name with the price the test billing client offers.
        assertEquals("Yearly: $19.99", ((Button) activity.findViewById(R.id.button_yearly)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_premium).getVisibility());

        // Lets the next purchase succeed; without it purchases do not complete, as the second test
        // shows.
        BillingClient.acceptNextPurchaseForTest();
        click(R.id.button_yearly);
        assertEquals(BillingViewModel.ProfileState.PREMIUM_PROFILE, profile());

        click(R.id.button_close_premium);
        // Closing after a purchase starts MainActivity with "extra_purchase_premium" set to true.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.torvenex.recipecalculatorapp.MainActivity", main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("extra_purchase_premium", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purchaseClicksWithoutAPaymentLeaveTheUserUnpaidAndCloseJustFinishes() {
        idle();
        click(R.id.button_monthly);
        click(R.id.button_yearly);
        // Neither click was accepted, so the profile stays without premium.
        assertEquals(BillingViewModel.ProfileState.WITHOUT_PREMIUM_PROFILE, profile());

        click(R.id.button_close_premium);
        // Closing without a purchase starts nothing and only finishes the screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void carouselTurnsEveryThreeAndAHalfSecondsAndWaitsWhileItHasNoPages() {
        ViewPager2 carousel = activity.findViewById(R.id.pager_premium);
        RecyclerView.Adapter<?> pages = carousel.getAdapter();
        // One 3500 ms interval turns the carousel from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, carousel.getCurrentItem());

        carousel.setAdapter(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // One interval with no adapter and one with the pages back must end on page 1, which the
        // test takes as the turn waiting while there are no pages.
        carousel.setAdapter(pages);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, carousel.getCurrentItem());
    }
}
