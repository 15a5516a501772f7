/*
 * Opens the rating dialog the way a user does, by clicking the rate preference in the settings
 * fragment of a real SettingsActivity, then checks where each rating leads. Four stars opens the
 * store page as soon as the rating is set, with no button pressed. Two stars keeps the dialog open
 * until the feedback is sent as a mail. @After clears the static interstitial ad so that it does
 * not carry into the next test.
 */
package ratingdialog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.MailTo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.torvenex.recipecalculatorapp.R;
import com.torvenex.recipecalculatorapp.SettingsActivity;

import app.ads.InterstitialAds;
import app.ui.fragments.SettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rating dialog, opened from the settings screen's rate preference. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    @After
    public void dropCachedAd() {
        InterstitialAds.interstitialAd = null;
    }

    private RatingDialog showRatingDialog() {
        SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.settings_fragment_container);
        settings.findPreference("setting_rate").performClick();
        // The preference click shows the dialog, which is found as the latest one Robolectric
        // recorded.
        return (RatingDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void fourStarsOpenTheStorePage() {
        RatingDialog dialog = showRatingDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(4f);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The intent carries the market scheme with this package's id as the store-page URI.
        assertEquals("market://details?id=" + activity.getPackageName(), started.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void twoStarsWithTextSendAFeedbackMail() {
        RatingDialog dialog = showRatingDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(2f);
        ((EditText) dialog.findViewById(R.id.edit_text_feedback)).setText("Add a dark theme");
        assertTrue(dialog.isShowing());
        ((Button) dialog.findViewById(R.id.button_send_rating)).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto", started.getData().getScheme());
        MailTo mail = MailTo.parse(started.getDataString());
        // The subject ends with the rating written as a float, 2.0.
        assertTrue(mail.getSubject().endsWith(" 2.0"));
        assertTrue(mail.getBody().endsWith(" Add a dark theme"));
        assertFalse(dialog.isShowing());
    }
}
