/*
 * Fills an AutoCompleteTextView with unit labels and keeps the id of the chosen unit in
 * selectedUnit. bindUnit has to run first because it stores the view in input. It then either
 * lists every option with an ImperialItemClickListener (only for the "metric_imperials" setting)
 * or calls populateMetricAdapter, which drops the imperial ids and uses a MetricItemClickListener.
 * Those listeners write selectedUnit back on each pick. bindUnit also presets the text and
 * selectedUnit from a given id, or clears both.
 */
package app.units;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.torvenex.recipecalculatorapp.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collection.Lists;
import kotlin.collections.CollectionsKt;
import tuple.Pair;

public final class UnitDropdownBinder {
    public final Context context;
    /**
     * Null until bindUnit runs. populateMetricAdapter and the click listeners read the view from
     * here, and the null checks make the adapter setup do nothing before then.
     */
    public AutoCompleteTextView input;
    /**
     * Starts at 0, which is the count unit id, until bindUnit sets it or clears it to -1.
     */
    public int selectedUnit;

    public UnitDropdownBinder(Context context) {
        this.context = context;
    }

    public final void populateMetricAdapter() {
        Iterable items = (Iterable) (new UnitConverter((Context) this.context)).getUnitOptions();
        Collection collected = (Collection) (new ArrayList());
        Iterator iterator = items.iterator();

        Object element;
        while (true) {
            do {
                if (!iterator.hasNext()) {

                    // Once the source runs out, collected holds the kept Pair options. They are
                    // then mapped to their labels in the same order, and that label list backs the
                    // adapter.
                    items = (Iterable) ((List) collected);
                    Iterator labelIterator = items.iterator();
                    collected = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

                    while (labelIterator.hasNext()) {
                        Object item = labelIterator.next();
                        Pair option = (Pair) item;
                        String label = (String) option.second;
                        collected.add(label);
                    }

                    ArrayAdapter adapter = new ArrayAdapter((Context) this.context, R.layout.list_item, (List) collected);
                    AutoCompleteTextView dropdown = this.input;
                    if (dropdown != null) {
                        dropdown.setAdapter(adapter);
                    }

                    dropdown = this.input;
                    if (dropdown != null) {
                        dropdown.setOnItemClickListener(new MetricItemClickListener(this));
                    }

                    return;
                }

                // The do-while repeats while the id is 7 to 12, so it skips OUNCE_WEIGHT, POUND,
                // FLUID_OUNCE, PINT, QUART and GALLON. The 13 options shrink to 7 labels.
                element = iterator.next();
                // imperial units are left out of the metric list
            } while (((Number) ((Pair) element).first).intValue() == 7 || ((Number) ((Pair) element).first).intValue() == 8 || ((Number) ((Pair) element).first).intValue() == 9 || ((Number) ((Pair) element).first).intValue() == 10 || ((Number) ((Pair) element).first).intValue() == 11 || ((Number) ((Pair) element).first).intValue() == 12);

            collected.add(element);
        }
    }

    public final void bindUnit(AutoCompleteTextView autoCompleteTextView, Integer unit, String settings) {
        this.input = autoCompleteTextView;
        ArrayAdapter adapter;
        AutoCompleteTextView dropdown;
        // Only the exact value "metric_imperials" gets the full list. "metric", null and every
        // other value fall through to the metric list.
        if (!"metric".equals(settings) && "metric_imperials".equals(settings)) {
            Iterable options = (Iterable) (new UnitConverter((Context) this.context)).getUnitOptions();
            Collection labels = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10)));
            Iterator iterator = options.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                Pair option = (Pair) item;
                String label = (String) option.second;
                labels.add(label);
            }

            adapter = new ArrayAdapter((Context) this.context, R.layout.list_item, (List) labels);
            dropdown = this.input;
            if (dropdown != null) {
                dropdown.setAdapter(adapter);
            }

            dropdown = this.input;
            if (dropdown != null) {
                dropdown.setOnItemClickListener(new ImperialItemClickListener(this));
            }
        } else {
            this.populateMetricAdapter();
        }

        // The id is looked up in the full option list, not the shown one, so an imperial id still
        // gets its label in a metric-only dropdown. For example, unit 2 sets the GRAM label as the
        // text and sets selectedUnit to 2.
        if (unit != null) {
            int unitId = unit;
            Iterable options = (Iterable) (new UnitConverter((Context) this.context)).getUnitOptions();
            Collection matches = (Collection) (new ArrayList());
            Iterator iterator = options.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Pair option = (Pair) element;
                if (unitId == ((Number) option.first).intValue()) {
                    matches.add(element);
                }
            }

            AutoCompleteTextView selectedUnit = this.input;
            if (selectedUnit != null) {
                // Passing false to setText stops AutoCompleteTextView from filtering, so
                // presetting the text does not open the dropdown.
                selectedUnit.setText((CharSequence) ((Pair) Lists.first((List) matches)).second, false);
            }

            this.selectedUnit = unit;
        }

        if (unit == null) {
            AutoCompleteTextView selectedUnit = this.input;
            if (selectedUnit != null) {
                selectedUnit.setText((CharSequence) "", false);
            }

            // -1 is not an option id, unlike 0, which is the count unit, so this marks that no
            // unit is chosen.
            this.selectedUnit = -1;
        }

    }

    /**
     * The use-unit dropdown's name for bindUnit (UseMaterialActivity).
     */
    public final void setUnits(AutoCompleteTextView autoCompleteTextView, Integer unit, String settings) {
        this.bindUnit(autoCompleteTextView, unit, settings);
    }

    /**
     * The chosen unit id: -1 when none is set.
     */
    public final int getUnits(AutoCompleteTextView autoCompleteTextView) {
        return this.selectedUnit;
    }
}
