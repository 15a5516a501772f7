package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torvenex.recipecalculatorapp.R;

/**
 * Builds the dialog shown while a Drive backup is made or restored: a spinning progress bar beside
 * the message. It cannot be cancelled; the job's callbacks dismiss it.
 */
public final class ProgressDialogBuilder {
    public final Context context;
    public final String message;

    public ProgressDialogBuilder(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    /** Creates the dialog without showing it. */
    public final AlertDialog create() {
        View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        ((TextView) view.findViewById(R.id.progress_message)).setText(message);
        return new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
    }
}
