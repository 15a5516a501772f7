package widgets;

import android.content.DialogInterface;

/**
 * The OK button of a message dialog: does nothing, so the click only closes the dialog.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
