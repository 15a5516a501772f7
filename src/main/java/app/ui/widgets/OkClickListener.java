package app.ui.widgets;

import android.content.DialogInterface;

/** The OK button of an information dialog: the dialog closes by itself, nothing else happens. */
public final class OkClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
