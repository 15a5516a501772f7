/*
 * Handles hardware keys for NewListActivity: releasing Enter adds a new item, and releasing Back
 * goes back.
 */
package app.activitywork;

import android.view.KeyEvent;
import android.view.View;

import com.torvenex.recipecalculatorapp.NewListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NewListKeyListener implements View.OnKeyListener {

    public final NewListActivity activity;

    public NewListKeyListener(NewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int i = NewListActivity.NO_LIST;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Acts only on ACTION_UP, so one press triggers once; the matching ACTION_DOWN is consumed
        // by the return below but does nothing.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.addNewItem();
        } else if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            activity.onBackPressed();
        }
        // Consumes Enter and Back (both actions); every other key goes on to the text field.
        return keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK;
    }
}
