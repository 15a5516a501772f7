/*
 * Records which unit the user picked from the metric-only dropdown that
 * UnitDropdownBinder.populateMetricAdapter builds. It reads the input's text rather than the
 * clicked position, compares that text with each unit option's trimmed label, and copies the id of
 * the first equal option into the binder's selectedUnit.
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

public final class MetricItemClickListener implements AdapterView.OnItemClickListener {
    public final UnitDropdownBinder owner;

    public MetricItemClickListener(UnitDropdownBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UnitDropdownBinder binder = this.owner;
        EditText input = binder.input;
        String text = String.valueOf(input != null ? input.getText() : null);
        // Positions in the metric list skip ids 7 to 12, so they do not line up with this full
        // option list. Matching on the label avoids that mismatch, for example at the third metric
        // entry.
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

        Object match = Lists.first((List) matches);
        binder.selectedUnit = (Integer) ((Pair) match).first;
    }
}
