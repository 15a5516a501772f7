/*
 * Dialog that collects a star rating and written feedback. Choosing a rating shows the suggestion
 * field and submit button; a rating of 4 or more, while the stored flag is still 0, sets the flag
 * and opens the store listing. Submitting sends the rating and text by email to the app's address,
 * sets the same flag and dismisses. mRatingBar, mSuggestionInput and mSubmitButton are public
 * fields that must be assigned before the callbacks run, since they are used without null checks.
 */
package ratingdialog.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.torvenex.recipecalculatorapp.R;

public final class RatingDialog extends Dialog  implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {
    public RatingBar mRatingBar;
    public EditText mSuggestionInput;
    public Button mSubmitButton;
    public final String ratingKey;
    public final Context mContext;

    public RatingDialog(Context context)  {
        super(context);
        this.mContext = context;
        // Preference key in the preferences_rating file where 1 records that the user has rated;
        // both callbacks read or write it.
        this.ratingKey = "has_rating";
    }

    @Override
    public final void onClick(View view) {
        RatingBar rBar = mRatingBar;
        // getRating returns a float, so four stars becomes the text 4.0 at the end of the subject.
        String rating = String.valueOf(rBar.getRating());
        Context context = this.mContext;

        String subject = context.getResources().getString(R.string.app_rate_email_subject) + context.getResources().getString(R.string.app_name) + " " + rating;
        String improvementSuggestionStr = context.getResources().getString(R.string.improvement_suggestion);
        EditText editText = mSuggestionInput;
        String message = improvementSuggestionStr + " " + editText.getText();
        String email = context.getResources().getString(R.string.app_email);

        try {
            // First try a mailto VIEW URI carrying subject, body and recipient; any exception
            // falls through to the SEND chooser below.
            Intent emailIntent = new Intent("android.intent.action.VIEW");
            // Uri.encode percent-encodes the subject and body so spaces and ampersands cannot
            // break the query; the address is appended unencoded.
            emailIntent.setData(Uri.parse("mailto:?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(message) + "&to=" + email));
            context.startActivity(emailIntent);
        } catch (Exception e) {
            Intent emailSelectorIntent = new Intent("android.intent.action.SEND");
            // The message/rfc822 type narrows the chooser to apps that handle email messages.
            emailSelectorIntent.setType("message/rfc822");
            emailSelectorIntent.putExtra("android.intent.extra.EMAIL", new String[]{email});
            emailSelectorIntent.putExtra("android.intent.extra.SUBJECT", subject);
            emailSelectorIntent.putExtra("android.intent.extra.TEXT", message);
            try {
                context.startActivity(Intent.createChooser(emailSelectorIntent, context.getResources().getString(R.string.send_mail)));
            } catch (ActivityNotFoundException ex) {
                // If nothing can handle the chooser either, a short toast tells the user no email
                // app is available.
                String str = context.getResources().getString(R.string.there_no_email);
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
            }
        }
        // The flag is set whether or not an email app was found, so a later high rating no longer
        // opens the store.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("preferences_rating", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(ratingKey, 1);
        editor.apply();
        this.dismiss();
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        EditText editText = this.mSuggestionInput;
        // Any rating change reveals the input and submit button, including ones not made by the
        // user, since fromUser is not checked.
        editText.setVisibility(View.VISIBLE);

        Button button = this.mSubmitButton;
        button.setVisibility(View.VISIBLE);

        EditText editText2 = this.mSuggestionInput;
        editText2.requestFocus();
        Context context = this.mContext;

        // For example 4.0 or 4.5 takes this branch and 3.5 does not; the store opens only while
        // the flag is still 0, and the flag is set before leaving.
        if (rating >= 4.0F) {
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("preferences_rating", Context.MODE_PRIVATE);
            boolean notRatedYet = sharedPreferences.getInt(ratingKey, 0) == 0;
            if (notRatedYet) {
                SharedPreferences sharedPreferences1 = context.getApplicationContext().getSharedPreferences("preferences_rating", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences1.edit();
                editor.putInt(ratingKey, 1);
                editor.apply();
                try {
                    // The market URI opens the Play Store app; if no activity handles it, the web
                    // listing is opened in its place.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (android.content.ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                // Execution continues after dismissing, so the hint below is still set on the now
                // hidden input.
                this.dismiss();
            }
        }
        // Exact float comparison: only a full 5.0 gets the high-rating hint, while 4.5 gets the
        // standard one.
        boolean isRateFive = rating == 5.0F;
        TextView textView = this.mSuggestionInput;
        Resources resources = context.getResources();
        int resId = isRateFive ? R.string.improvement_suggestion_high_rate : R.string.improvement_suggestion;
        textView.setHint(resources.getString(resId));
    }
}
