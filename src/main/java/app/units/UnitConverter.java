/*
 * Converts quantities between weight and volume units and turns unit ids into display text. Units
 * are plain int ids. convertQuantity finds a factor in nested switches and also scales the result
 * by the ratio of two amounts. formatWithUnit writes strings of the form amount, space, label, and
 * convertContents reads them back. getUnitOptions supplies the id and label pairs that
 * UnitDropdownBinder and its click listeners show and match against. Only the label methods need
 * the Context, and convertQuantity is static.
 */
package app.units;

import android.content.Context;

import com.torvenex.recipecalculatorapp.R;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.Arrays;
import java.util.List;

import tuple.Pair;

public final class UnitConverter {

    /**
     * Used only to resolve label strings from resources. Each label method reads it on every call.
     */
    public final Context context;

    // weight
    private static final int KILOGRAM = 1;
    /**
     * The ids are not grouped by dimension: weight uses 1 to 3, 7 and 8, volume uses 4 to 6 and 9
     * to 12, and 0 is a plain count. selectedUnit holds these ids, and UnitDropdownBinder filters
     * the imperial ones by the literal numbers 7 to 12.
     */
    private static final int GRAM = 2;
    private static final int MILLIGRAM = 3;
    private static final int OUNCE_WEIGHT = 7;
    private static final int POUND = 8;

    // volume
    private static final int LITER = 4;
    private static final int DECILITER = 5;
    private static final int MILLILITER = 6;
    private static final int FLUID_OUNCE = 9;
    private static final int PINT = 10;
    private static final int QUART = 11;
    private static final int GALLON = 12;


    public UnitConverter(Context context) {
        this.context = context;
    }

    /**
     * Converts a quantity from one unit to another and scales it by the ratio of two amounts.
     * Unit pairs without a known conversion use a factor of 1.
     *
     * @param fromUnit amount the quantity was given for
     * @param toBaseUnit target unit
     * @param toUnit amount to scale to
     * @param fromBaseUnit unit of the quantity
     * @param quantity amount in the source unit
     * @return scaled quantity in the target unit, or 0 if any argument is missing
     */
    public static float convertQuantity(Float fromUnit, Integer toBaseUnit, Float toUnit, Integer fromBaseUnit, Float quantity) {
        // Stays null when either unit id is null, and that leads to the 0 result below.
        Float conversionFactor = null;
       if (fromBaseUnit != null) {
           int fromUnitBase = fromBaseUnit;
           if (toBaseUnit != null) {
               int toUnitBase = toBaseUnit;
               // The outer switch picks the source unit and the inner switch picks the target. The
               // value is how many target units make one source unit, so KILOGRAM to GRAM gives
               // 1000. A weight and volume pair falls to the inner default of 1, so 2 kg asked for
               // in liters comes back as 2.
               conversionFactor = switch (fromUnitBase) {
                   case KILOGRAM -> switch (toUnitBase) {
                       case KILOGRAM -> 1.0f;
                       case GRAM -> 1000.0f;
                       case MILLIGRAM -> 1_000_000.0f;
                       case POUND -> 2.20462f;
                       case OUNCE_WEIGHT -> 35.274f;
                       default -> 1.0f;
                   };
                   case GRAM -> switch (toUnitBase) {
                       case KILOGRAM -> 0.001f;
                       case GRAM -> 1.0f;
                       case MILLIGRAM -> 1000.0f;
                       case POUND -> 0.00220462f;
                       case OUNCE_WEIGHT -> 0.035274f;
                       default -> 1.0f;
                   };
                   case MILLIGRAM -> switch (toUnitBase) {
                       case KILOGRAM -> 0.000001f;
                       case GRAM -> 0.001f;
                       case MILLIGRAM -> 1.0f;
                       case POUND -> 0.00000220462f;
                       case OUNCE_WEIGHT -> 0.000035274f;
                       default -> 1.0f;
                   };
                   case POUND -> switch (toUnitBase) {
                       case KILOGRAM -> 0.453592f;
                       case GRAM -> 453.592f;
                       case MILLIGRAM -> 453592.0f;
                       case POUND -> 1.0f;
                       case OUNCE_WEIGHT -> 16.0f;
                       default -> 1.0f;
                   };

                   case OUNCE_WEIGHT -> switch (toUnitBase) {
                       case KILOGRAM -> 0.0283495f;
                       case GRAM -> 28.3495f;
                       case MILLIGRAM -> 28349.5f;
                       case POUND -> 0.0625f;
                       case OUNCE_WEIGHT -> 1.0f;
                       default -> 1.0f;
                   };

                   // Volume tables work like the weight ones. The imperial factors are exact
                   // binary fractions, for example GALLON to PINT is 8 and FLUID_OUNCE to GALLON
                   // is 1/128.
                   case LITER -> switch (toUnitBase) {
                       case DECILITER -> 10.0f;
                       case MILLILITER -> 1000.0f;
                       case FLUID_OUNCE -> 33.814f;
                       case PINT -> 2.11338f;
                       case QUART -> 1.05669f;
                       case GALLON -> 0.264172f;
                       case LITER -> 1.0f;
                       default -> 1.0f;
                   };
                   case DECILITER -> switch (toUnitBase) {
                       case LITER -> 0.1f;
                       case MILLILITER -> 100.0f;
                       case FLUID_OUNCE -> 3.3814f;
                       case PINT -> 0.211338f;
                       case QUART -> 0.105669f;
                       case GALLON -> 0.0264172f;
                       case DECILITER -> 1.0f;
                       default -> 1.0f;
                   };
                   case MILLILITER -> switch (toUnitBase) {
                       case LITER -> 0.001f;
                       case DECILITER -> 0.01f;
                       case FLUID_OUNCE -> 0.033814f;
                       case PINT -> 0.00211338f;
                       case QUART -> 0.00105669f;
                       case GALLON -> 0.000264172f;
                       case MILLILITER -> 1.0f;
                       default -> 1.0f;
                   };
                   case FLUID_OUNCE -> switch (toUnitBase) {
                       case LITER -> 0.0295735f;
                       case DECILITER -> 0.295735f;
                       case MILLILITER -> 29.5735f;
                       case PINT -> 0.0625f;
                       case QUART -> 0.03125f;
                       case GALLON -> 0.0078125f;
                       case FLUID_OUNCE -> 1.0f;
                       default -> 1.0f;
                   };
                   case PINT -> switch (toUnitBase) {
                       case LITER -> 0.473176f;
                       case DECILITER -> 4.73176f;
                       case MILLILITER -> 473.176f;
                       case FLUID_OUNCE -> 16.0f;
                       case QUART -> 0.5f;
                       case GALLON -> 0.125f;
                       case PINT -> 1.0f;
                       default -> 1.0f;
                   };
                   case QUART -> switch (toUnitBase) {
                       case LITER -> 0.946353f;
                       case DECILITER -> 9.46353f;
                       case MILLILITER -> 946.353f;
                       case FLUID_OUNCE -> 32.0f;
                       case PINT -> 2.0f;
                       case GALLON -> 0.25f;
                       case QUART -> 1.0f;
                       default -> 1.0f;
                   };
                   case GALLON -> switch (toUnitBase) {
                       case LITER -> 3.78541f;
                       case DECILITER -> 37.8541f;
                       case MILLILITER -> 3785.41f;
                       case FLUID_OUNCE -> 128.0f;
                       case PINT -> 8.0f;
                       case QUART -> 4.0f;
                       case GALLON -> 1.0f;
                       default -> 1.0f;
                   };
                   // Ids outside both tables, including 0 for counts, use a factor of 1, so their
                   // amounts pass through unchanged.
                   default -> 1.0f;
               };            }
        }

        // Example: 2 POUND to GRAM with fromUnit 4 and toUnit 6 gives 2 * (453.592 * 1.5) =
        // 1360.776. A fromUnit of 0 makes the float division give infinity or NaN instead of an
        // error.
        if (fromUnit != null && conversionFactor != null && toUnit != null && quantity != null) {
            return quantity * (conversionFactor * (toUnit / fromUnit));
        } else {
            return 0f;
        }
    }

    /**
     * DecimalFormat "0.##" keeps at most two decimals with half-even rounding and uses the default
     * locale's separators. For example, 1360.776 with GRAM gives "1360.78" plus a space and the
     * GRAM label. A null unitId appends the text "null", and id 0 picks the singular or plural
     * count word from value.
     */
    public final String formatWithUnit(float value, Integer unitId) {
        return new StringBuilder().append(new DecimalFormat("0.##").format(value)).append(' ').append(unitId != null ? this.getUnitLabel(unitId.intValue(), value) : null).toString();
    }

    public final List<Pair<Integer, String>> getUnitOptions() {
        // The order shown to users is count, the metric then imperial weights, then the metric
        // then imperial volumes. The pairs are rebuilt on each call, and Arrays.asList returns a
        // fixed-size list. The count entry always uses the plural string.
        return Arrays.asList(new Pair[]{new Pair<>(0, this.context.getString(R.string.units)),
                new Pair<>(KILOGRAM, this.context.getString(R.string.kg)),
                new Pair<>(GRAM, this.context.getString(R.string.g)),
                new Pair<>(MILLIGRAM, this.context.getString(R.string.mg)),
                new Pair<>(OUNCE_WEIGHT, this.context.getString(R.string.oz)),
                new Pair<>(POUND, this.context.getString(R.string.lb)),
                new Pair<>(LITER, this.context.getString(R.string.L)),
                new Pair<>(DECILITER, this.context.getString(R.string.dL)),
                new Pair<>(MILLILITER, this.context.getString(R.string.mL)),
                new Pair<>(FLUID_OUNCE, this.context.getString(R.string.fl_oz)),
                new Pair<>(PINT, this.context.getString(R.string.pt)),
                new Pair<>(QUART, this.context.getString(R.string.qt)),
                new Pair<>(GALLON, this.context.getString(R.string.gal))});
    }

    public final String getUnitLabel(int unitId, float quantity) {
        String label;
        switch (unitId) {
            case LITER -> label = this.context.getString(R.string.L);
            case DECILITER -> label = this.context.getString(R.string.dL);
            case MILLILITER -> label = this.context.getString(R.string.mL);
            case KILOGRAM -> label = this.context.getString(R.string.kg);
            case GRAM -> label = this.context.getString(R.string.g);
            case MILLIGRAM -> label = this.context.getString(R.string.mg);
            case FLUID_OUNCE -> label = this.context.getString(R.string.fl_oz);
            case PINT -> label = this.context.getString(R.string.pt);
            case QUART -> label = this.context.getString(R.string.qt);
            case GALLON -> label = this.context.getString(R.string.gal);
            case OUNCE_WEIGHT -> label = this.context.getString(R.string.oz);
            case POUND -> label = this.context.getString(R.string.lb);
            case 0 -> {
                // The singular count word applies to any nonzero value up to 1, negatives
                // included: 1 and 0.5 give the singular, while 0 and 2.5 give the plural.
                if (!(quantity > 1.0F) && quantity != 0.0F) {
                    label = this.context.getString(R.string.unit);
                } else {
                    label = this.context.getString(R.string.units);
                }
            }

            // Any id with no label of its own, such as -1, shows the plural count word.
            default -> label = this.context.getString(R.string.units);
        }

        return label;
    }

    public final String getUnitSymbol(int unitId, float quantity) {
        String symbol;
        // Gives the same string as getUnitLabel for every id, including the count rule for 0.
        switch (unitId) {
            case LITER -> symbol = this.context.getString(R.string.L);
            case DECILITER -> symbol = this.context.getString(R.string.dL);
            case MILLILITER -> symbol = this.context.getString(R.string.mL);
            case KILOGRAM -> symbol = this.context.getString(R.string.kg);
            case GRAM -> symbol = this.context.getString(R.string.g);
            case MILLIGRAM -> symbol = this.context.getString(R.string.mg);
            case FLUID_OUNCE -> symbol = this.context.getString(R.string.fl_oz);
            case PINT -> symbol = this.context.getString(R.string.pt);
            case QUART -> symbol = this.context.getString(R.string.qt);
            case GALLON -> symbol = this.context.getString(R.string.gal);
            case OUNCE_WEIGHT -> symbol = this.context.getString(R.string.oz);
            case POUND -> symbol = this.context.getString(R.string.lb);
            case 0 -> {
                if (!(quantity > 1.0F) && quantity != 0.0F) {
                    symbol = this.context.getString(R.string.unit);
                } else {
                    symbol = this.context.getString(R.string.units);
                }
            }

            default -> symbol = this.context.getString(R.string.units);
        }

        return symbol;
    }

    /**
     * Same as getUnitLabel; the PDF export calls it by this name.
     */
    public final String getUnitName(int unitId, float quantity) {
        return this.getUnitLabel(unitId, quantity);
    }

    /**
     * Reads back a text written by formatWithUnit, e.g. "2.5 kg", and returns its amount in unitId.
     * A label that is no unit option (such as the singular count) counts as the count unit.
     */
    public final float convertContents(CharSequence contents, int unitId) {
        // The limit of 2 splits only at the first space, so a label that itself contains spaces
        // stays whole in parts[1].
        String[] parts = String.valueOf(contents).split(" ", 2);
        // Parses the leading number with the same pattern and locale that formatWithUnit uses. If
        // no number can be read, the result is null, and convertQuantity then returns 0.
        Number amount = new DecimalFormat("0.##").parse(parts[0], new ParsePosition(0));
        int contentsUnit = 0;
        // The loop has no break, so if labels repeat, the last equal option in the list decides.
        // Text with no space or an unknown label keeps id 0, which converts with a factor of 1.
        for (Pair<Integer, String> option : this.getUnitOptions()) {
            if (parts.length > 1 && option.second.equals(parts[1])) {
                contentsUnit = option.first;
            }
        }
        // Both amounts are 1, so only the unit factor applies. For example, "2.5" with the
        // KILOGRAM label, asked for in GRAM, gives 2.5 * 1000 = 2500.
        return convertQuantity(1f, unitId, 1f, contentsUnit, amount != null ? amount.floatValue() : null);
    }
}
