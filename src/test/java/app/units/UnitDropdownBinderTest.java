/*
 * Tests how UnitDropdownBinder fills an AutoCompleteTextView with the units for a measurement
 * setting. It shows the given unit and records it in selectedUnit, and a list click updates that
 * value.
 */
package app.units;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.AutoCompleteTextView;

import com.torvenex.recipecalculatorapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitDropdownBinderTest {

    @Test
    public void measurementSettingChoosesUnitListAndClickPicksUnit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] settings = activity.getResources().getStringArray(R.array.measurement_values);
        AutoCompleteTextView menu = new AutoCompleteTextView(activity);
        UnitDropdownBinder binder = new UnitDropdownBinder(activity);

        // With the first setting and no unit, there are 7 entries with mL at position 6, and
        // selectedUnit stays at -1 for nothing chosen.
        binder.bindUnit(menu, null, settings[0]);
        assertEquals(7, menu.getAdapter().getCount());
        assertEquals("mL", menu.getAdapter().getItem(6));
        assertEquals(-1, binder.selectedUnit);

        // The second setting offers 13 entries. Unit 8 shows as lb, so list positions match unit
        // codes.
        binder.bindUnit(menu, 8, settings[1]);
        assertEquals(13, menu.getAdapter().getCount());
        assertEquals("lb", menu.getText().toString());
        assertEquals(8, binder.selectedUnit);

        menu.setText("fl oz", false);
        // The listener is given null parent and view, so only the position matters; position 9
        // sets selectedUnit to 9.
        menu.getOnItemClickListener().onItemClick(null, null, 9, 9);
        assertEquals(9, binder.selectedUnit);
    }
}
