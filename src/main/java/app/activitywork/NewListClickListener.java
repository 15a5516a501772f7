/*
 * Click listener that asks NewListActivity to add a new item on each click.
 */
package app.activitywork;

import android.view.View;

import com.torvenex.recipecalculatorapp.NewListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NewListClickListener implements View.OnClickListener {

    public final NewListActivity activity;

    public NewListClickListener(NewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = NewListActivity.NO_LIST;
        // Throws NullPointerException if the captured activity is null, before addNewItem runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.addNewItem();
    }
}
