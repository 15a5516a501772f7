/*
 * Opens the system share chooser with a plain-text message made of the greetings string, a space
 * and the URL string, using the app name as title and subject.
 */
package app.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torvenex.recipecalculatorapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShareHelper {

    public final Context context;

    public ShareHelper(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.context = activity;
    }

    public final void shareApp() {
        Context context = this.context;
        String message = context.getString(R.string.greetings) + " " + context.getString(R.string.site_google_play_url);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TITLE", context.getResources().getString(R.string.app_name));
        intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.app_name));
        if (Build.VERSION.SDK_INT >= 27) {
            intent.putExtra("android.intent.extra.SPLIT_NAME", context.getResources().getString(R.string.app_name));
        }
        intent.putExtra("android.intent.extra.TEXT", message);
        // The chooser title joins the share_app and app_name strings with no separator, and
        // startActivity runs on the stored context, so the caller must pass a context that can
        // start activities.
        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_app) + context.getResources().getString(R.string.app_name)));
    }
}
