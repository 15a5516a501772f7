/*
 * Acts as a LiveData observer that forwards values to owner as a Function1. It also acts as a
 * cursor function that walks each row and passes its id and text to owner's d method with
 * MESSAGE_TOO_OLD.
 */
package app.activitywork;

import android.database.Cursor;

import androidx.lifecycle.Observer;

import com.torvenex.recipecalculatorapp.RecipeMaterialActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeCursorMapper implements Observer, h4.v_2.a_2 {

    public final Object owner;

    public RecipeCursorMapper(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object object) {
        Function1 function = (Function1) owner;
        int i = RecipeMaterialActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(object);
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        h4.v_2 repository = (h4.v_2) this.owner;
        x3.b_2 constant = h4.v_2.y;
        repository.getClass();
        // Reads column 0 as the id and column 1 as the message; an empty cursor makes no calls,
        // and the result is always null.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String errorMessage = cursor.getString(1);
            repository.d(id, d4.c_2.a_2.MESSAGE_TOO_OLD, errorMessage);
        }
        return null;
    }
}
