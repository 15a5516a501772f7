package format;

import java.text.NumberFormat;

/** Amounts in the locale's currency, as the other screens print them. */
public final class CurrencyFormatter {
    private CurrencyFormatter() {}

    /** Goes through the float's text so that 1.1f prints as 1.10, not as its widened double. */
    public static String format(Float value) {
        return NumberFormat.getCurrencyInstance().format(Double.parseDouble(value.toString()));
    }
}
