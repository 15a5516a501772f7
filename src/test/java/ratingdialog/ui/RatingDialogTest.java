package ratingdialog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.recipecalculatorapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J33: the rating dialog, set up the way RatingClickHandler does it. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private RatingDialog showRatingDialog() {
        RatingDialog dialog = new RatingDialog(activity);
        dialog.setContentView(R.layout.rating_dialog_fragment);
        dialog.mSuggestionInput = dialog.findViewById(R.id.edit_text_feedback);
        dialog.mRatingBar = dialog.findViewById(R.id.ratingbar);
        dialog.mRatingBar.setOnRatingBarChangeListener(dialog);
        dialog.mSubmitButton = dialog.findViewById(R.id.button_send_rating);
        dialog.mSubmitButton.setOnClickListener(dialog);
        dialog.findViewById(R.id.button_rating_close).setOnClickListener(new RatingDismissListener(dialog));
        dialog.show();
        return dialog;
    }

    @Test
    public void fourStarsOpenTheStorePage() {
        RatingDialog dialog = showRatingDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(4f);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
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
        assertTrue(started.getDataString().contains("2.0"));
        assertTrue(started.getDataString().contains("Add a dark theme"));
        assertFalse(dialog.isShowing());
    }
}
