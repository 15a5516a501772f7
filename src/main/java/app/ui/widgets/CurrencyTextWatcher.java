/*
 * Reformats an EditText as a currency amount after each edit. It strips the currency symbol,
 * separators, whitespace and a fixed set of other symbol characters, reads the remaining digits as
 * whole cents, and writes back the amount formatted for the default locale. The watcher detaches
 * itself while it sets the new text and stores that text in lastText, so the change it causes is
 * not reformatted again. A failure in any step re-attaches the watcher in the catch.
 */
package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import text.Strings;

// Reformats the typed digits as a currency amount with two decimal places.
public final class CurrencyTextWatcher implements TextWatcher {
    public final EditText editText;

    /**
     * Last text written by this watcher; because it starts empty, the first non-empty edit is
     * always reformatted.
     */
    public String lastText;

    public CurrencyTextWatcher(EditText editText) {
        this.editText = editText;
        this.lastText = "";
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        try {
            if (!Intrinsics.areEqual(editable.toString(), this.lastText)) {
                this.editText.removeTextChangedListener(this);
                Currency currency = NumberFormat.getCurrencyInstance().getCurrency();
                String digits = null;
                // If the locale has no currency, the pattern stays null, digits stays null, and
                // the BigDecimal constructor below throws, which ends in the catch.
                String regex = currency == null ? null : String.format("[%s,.\\s€¥RBsSCOL$]", Arrays.copyOf(new Object[]{currency.getSymbol()}, 1));
                if (regex != null) {
                    Pattern nativePattern = Pattern.compile(regex);
                    Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");
                    String input = editable.toString();
                    Intrinsics.checkNotNullParameter(input, "input");
                    digits = nativePattern.matcher(input).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(digits, "nativePattern.matcher(in…).replaceAll(replacement)");
                }
                // Example: "$12.345" becomes "12345", scale 2 gives 12345.00, and dividing by 100
                // with rounding mode 3 (floor) at that scale gives 123.45, so each typed digit
                // shifts into the cents. An empty digit string, as after clearing the field,
                // throws here.
                BigDecimal amount = new BigDecimal(digits).setScale(2, 3).divide(new BigDecimal(100), 3);
                String formatted = NumberFormat.getCurrencyInstance().format(amount);
                Intrinsics.checkNotNullExpressionValue(formatted, "formatted");
                this.lastText = formatted;
                this.editText.setText(formatted);
                if (Strings.contains(this.lastText, "€")) {
                    this.editText.setSelection(formatted.length() - 2);
                } else {
                    this.editText.setSelection(formatted.length());
                }
                this.editText.addTextChangedListener(this);
            }
        } catch (Exception ignored) {
            this.editText.addTextChangedListener(this);
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
