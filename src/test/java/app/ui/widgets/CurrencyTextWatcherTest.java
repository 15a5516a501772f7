/*
 * Tests CurrencyTextWatcher on an EditText under the US locale. Typed digits fill in as cents, and
 * clearing the field does not stop later formatting.
 */
package app.ui.widgets;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrencyTextWatcherTest {
    /**
     * The default locale is JVM-wide, so it is saved here and restored after the test.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void typedDigitsAreCentsAndFormattingGoesOnAfterTheFieldIsCleared() {
        Locale.setDefault(Locale.US);
        EditText price = new EditText(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        price.addTextChangedListener(new CurrencyTextWatcher(price));

        // Each append runs the watcher: 1 gives $0.01, 12 gives $0.12, and 121 gives $1.21.
        for (String digit : new String[]{"1", "2", "1"}) price.append(digit);
        assertEquals("$1.21", price.getText().toString());

        // After the field is cleared, a single 5 reads as five cents.
        price.setText("");
        price.append("5");
        assertEquals("$0.05", price.getText().toString());
    }
}
