/*
 * Checks that backing out of the recipe result screen shows an interstitial ad only once the
 * stored launch count is past ten. adShownOnLeaving seeds the launch-counter preference and a
 * recipe, clears the static ad slot, opens the result screen on that recipe and waits for an ad to
 * load. It then presses Back and waits for the slot to be filled again. The static slot in
 * RetryInterstitialAds and the static database are shared state, so the helper resets the first
 * and each test closes the second.
 */
package com.torvenex.recipecalculatorapp

import android.content.Intent
import androidx.preference.PreferenceManager
import app.ads.RetryInterstitialAds
import entities.RecipeData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Leaving the result screen shows the interstitial from the eleventh launch on, not before. */
@RunWith(RobolectricTestRunner::class)
class InterstitialOnLeavingTest {
    private val app = RuntimeEnvironment.getApplication() as RecipeApp

    @After
    fun closeDatabase() = MainScreen.closeDatabase()

    /** Leaves the result screen after [launches] launches; true when the loaded ad was shown (and replaced). */
    private fun adShownOnLeaving(launches: Int): Boolean {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("setting_launch_counter", launches).commit()
        // The new row id is passed as the extra the result screen reads; insertRecipe returns a
        // Long, so toInt narrows it.
        val id = runBlocking { app.repository.dao.insertRecipe(RecipeData("Bread", 4, 30f, "", 10f, 0f)) }.toInt()
        // Clearing the slot makes the first wait depend on a load started by this screen and not
        // on an ad left over from an earlier call.
        RetryInterstitialAds.interstitialAd = null
        val result = Robolectric.buildActivity(ResultRecipeActivity::class.java, Intent().putExtra("extra_recipe_id", id)).setup().get()
        MainScreen.waitFor { RetryInterstitialAds.interstitialAd != null }
        val loaded = RetryInterstitialAds.interstitialAd
        @Suppress("DEPRECATION")
        result.onBackPressed()
        MainScreen.waitFor { result.isFinishing }
        MainScreen.waitFor { RetryInterstitialAds.interstitialAd != null }
        // Compares by identity: a shown ad is replaced by a fresh load, so a different object
        // means the ad was shown.
        return RetryInterstitialAds.interstitialAd !== loaded
    }

    @Test
    fun theInterstitialShowsOnLeavingTheResultPastTenLaunches() {
        // The same database and preferences serve both calls; the second call adds a second
        // "Bread" recipe with its own id.
        assertEquals(false, adShownOnLeaving(10))
        assertEquals(true, adShownOnLeaving(11))
    }
}
