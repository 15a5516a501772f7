package l7;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.progressindicator.DeterminateDrawable;

import java.lang.reflect.Field;

import app.animation.w_2;

/**
 * Material's DeterminateDrawable under the name DynamicAnimation uses. J is the drawable's
 * INDICATOR_LENGTH_IN_LEVEL property (the indicator length, in level units of 0 to 10000), which
 * Material keeps private: it is looked up once and each call handed on to it.
 */
public final class i_2 {
    private i_2() {}

    public static final w_2 J = new w_2() {
        @Override
        public void M(Object object, float value) {
            indicatorLength().setValue((DeterminateDrawable<?>) object, value);
        }

        @Override
        public float y(Object object) {
            return indicatorLength().getValue((DeterminateDrawable<?>) object);
        }
    };

    private static FloatPropertyCompat<DeterminateDrawable<?>> indicatorLength;

    @SuppressWarnings("unchecked")
    private static synchronized FloatPropertyCompat<DeterminateDrawable<?>> indicatorLength() {
        if (indicatorLength == null) {
            try {
                Field field = DeterminateDrawable.class.getDeclaredField("INDICATOR_LENGTH_IN_LEVEL");
                field.setAccessible(true);
                indicatorLength = (FloatPropertyCompat<DeterminateDrawable<?>>) field.get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return indicatorLength;
    }
}
