package app.animation;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * androidx.dynamicanimation's FloatPropertyCompat under the name DynamicAnimation uses: M sets the
 * animated value on an object and y reads it back.
 */
public abstract class w_2 extends FloatPropertyCompat<Object> {

    public w_2() {
        super(null);
    }

    public abstract void M(Object object, float value);

    public abstract float y(Object object);

    @Override
    public final void setValue(Object object, float value) {
        M(object, value);
    }

    @Override
    public final float getValue(Object object) {
        return y(object);
    }
}
