package app.units;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {
    // grams per weight unit (kg, g, mg, oz, lb) and millilitres per volume unit (L, dL, mL, fl oz, pt, qt, gal)
    private static final int[] WEIGHT = {1, 2, 3, 7, 8};
    private static final double[] GRAMS = {1000, 1, 0.001, 28.349523, 453.59237};
    private static final int[] VOLUME = {4, 5, 6, 9, 10, 11, 12};
    private static final double[] MILLILITRES = {1000, 100, 1, 29.573530, 473.176473, 946.352946, 3785.411784};

    private static float factor(int from, int to) {
        return UnitConverter.convertQuantity(1f, to, 1f, from, 1f);
    }

    @Test
    public void everyUnitPairConvertsBySize() {
        for (int i = 0; i < WEIGHT.length; i++)
            for (int j = 0; j < WEIGHT.length; j++)
                assertEquals(WEIGHT[i] + "->" + WEIGHT[j], GRAMS[i] / GRAMS[j], factor(WEIGHT[i], WEIGHT[j]), GRAMS[i] / GRAMS[j] * 1e-4);
        for (int i = 0; i < VOLUME.length; i++)
            for (int j = 0; j < VOLUME.length; j++)
                assertEquals(VOLUME[i] + "->" + VOLUME[j], MILLILITRES[i] / MILLILITRES[j], factor(VOLUME[i], VOLUME[j]), MILLILITRES[i] / MILLILITRES[j] * 1e-4);
        // count, and weight against volume, are not converted
        assertEquals(1f, factor(0, 0), 0f);
        assertEquals(1f, factor(1, 4), 0f);
        // the package-size text shown on the use screen, read back in another unit
        UnitConverter converter = new UnitConverter(RuntimeEnvironment.getApplication());
        assertEquals(2500f, converter.convertContents(converter.formatWithUnit(2.5f, 1), 2), 0.01f);
        assertEquals(64f, converter.convertContents(converter.formatWithUnit(2f, 11), 9), 0.01f);
    }

    @Test
    public void costIsPriceTimesUsedShareOfPackage() {
        // convertQuantity(contents, contents unit, used, used unit, price)
        assertEquals(2.5f, UnitConverter.convertQuantity(2f, 1, 500f, 2, 10f), 1e-4f);    // 500 g of a 2 kg pack at 10
        assertEquals(1.25f, UnitConverter.convertQuantity(1f, 8, 4f, 7, 5f), 1e-4f);      // 4 oz of a 1 lb pack at 5
        assertEquals(4f, UnitConverter.convertQuantity(1f, 12, 2f, 11, 8f), 1e-4f);       // 2 qt of a 1 gal pack at 8
        assertEquals(0.5f, UnitConverter.convertQuantity(1f, 4, 250f, 6, 2f), 1e-4f);     // 250 mL of a 1 L pack at 2
        assertEquals(0.11023f, UnitConverter.convertQuantity(1f, 8, 50f, 2, 1f), 1e-4f);  // 50 g of a 1 lb pack at 1
        assertEquals(1f, UnitConverter.convertQuantity(12f, 0, 4f, 0, 3f), 1e-4f);        // 4 of 12 units at 3
        assertEquals(0f, UnitConverter.convertQuantity(1f, null, 1f, 2, 3f), 0f);         // no unit: no cost
    }
}
