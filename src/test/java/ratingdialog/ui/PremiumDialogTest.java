/*
 * Opens PremiumDialog on a bare AppCompatActivity with an offer for "Export CSV" and taps each of
 * its three buttons in turn, using a fresh dialog each time. The ads callback only counts its
 * calls in adsViews, and that count carries across the three dialogs within the test.
 */
package ratingdialog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.recipecalculatorapp.PremiumActivity;
import com.torvenex.recipecalculatorapp.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The premium-offer dialog's three buttons. */
@RunWith(RobolectricTestRunner.class)
public class PremiumDialogTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private int adsViews;

    private PremiumDialog showOffer() {
        PremiumDialog dialog = new PremiumDialog(activity);
        // The Kotlin callback must return Unit, so the Java lambda returns Unit.INSTANCE.
        dialog.showPremiumOffer("Export CSV", () -> { adsViews++; return Unit.INSTANCE; });
        dialog.show();
        return dialog;
    }

    @Test
    public void eachButtonOfTheOffer() {
        PremiumDialog dialog = showOffer();
        dialog.findViewById(R.id.button_rating_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, adsViews);

        dialog = showOffer();
        dialog.findViewById(R.id.button_view_ads).performClick();
        assertEquals(1, adsViews);
        assertFalse(dialog.isShowing());

        dialog = showOffer();
        dialog.findViewById(R.id.button_become_premium).performClick();
        assertEquals(PremiumActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Becoming premium starts PremiumActivity and, unlike the other two buttons, leaves the
        // dialog open.
        assertTrue(dialog.isShowing());
    }
}
