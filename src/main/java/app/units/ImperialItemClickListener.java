/*
 * Turns a dropdown pick into a unit id for the owning UnitDropdownBinder, which attaches this
 * listener when the full unit list is shown. On each click it reads the input's text and scans a
 * fresh list of unit options for labels that equal that text after trimming. It writes the first
 * hit's id to the owner's selectedUnit.
 */
package app.units;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collection.Lists;
import text.StringComparison;
import text.StringTrimming;
import tuple.Pair;

public final class ImperialItemClickListener implements AdapterView.OnItemClickListener {
    public final UnitDropdownBinder owner;

    public ImperialItemClickListener(UnitDropdownBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UnitDropdownBinder binder = this.owner;
        EditText input = binder.input;
        // With no input view, String.valueOf turns the null into the text "null", and that text is
        // then compared like any other.
        String text = String.valueOf(input != null ? input.getText() : null);
        Iterable options = (Iterable) (new UnitConverter((Context) binder.context)).getUnitOptions();
        Collection matches = (Collection) (new ArrayList());
        Iterator iterator = options.iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            Pair option = (Pair) element;
            if (StringComparison.equal(StringTrimming.trim((String) option.second).toString(), text)) {
                matches.add(element);
            }
        }

        // The first option in getUnitOptions order wins, so labels that repeat resolve to the
        // earlier id.
        binder.selectedUnit = (Integer) ((Pair) Lists.first((List) matches)).first;
    }
}
