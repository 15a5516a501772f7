/*
 * Function that stores each ListItem it receives as NewListActivity's current list, replacing the
 * previous one; a null value clears it.
 */
package app.activitywork;

import app.data.ListItem;

import com.torvenex.recipecalculatorapp.NewListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewListSetter extends Lambda implements Function1 {

    public final NewListActivity activity;

    public NewListSetter(NewListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        ListItem list = (ListItem) object;
        this.activity.currentList = list;
        return Unit.INSTANCE;
    }
}
