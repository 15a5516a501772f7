/*
 * Handles a tap on a unit dropdown entry by turning the text now shown in the owner's input back
 * into a unit id. It writes that text to the debug log, builds the unit options from a fresh
 * UnitConverter, and keeps the options whose trimmed label equals the text. The id of the first
 * match goes into the owner's selectedUnit, where the binder's other methods read it.
 */
package app.units;

import android.util.Log;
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

public final class DebugUnitClickListener implements AdapterView.OnItemClickListener {
    public final UnitDropdownBinder owner;

    public DebugUnitClickListener(UnitDropdownBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UnitDropdownBinder store = this.owner;
        EditText input = store.input;
        String text = String.valueOf(input != null ? input.getText() : null);
        Log.d("TAG_DEBUG", "configureAdapterMetric: " + text);
        Iterable options = (Iterable) (new UnitConverter(store.context)).getUnitOptions();
        Collection matches = (Collection) (new ArrayList());
        Iterator iterator = options.iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            Pair option = (Pair) element;
            // Matching on the label instead of the clicked position also works when the shown list
            // is a filtered subset of getUnitOptions.
            if (StringComparison.equal(StringTrimming.trim((String) option.second).toString(), text)) {
                matches.add(element);
            }
        }

        // If several labels equal the text, the option that comes first in getUnitOptions order
        // sets the id.
        Object match = Lists.first((List) matches);
        store.selectedUnit = (Integer) ((Pair) match).first;
    }
}
