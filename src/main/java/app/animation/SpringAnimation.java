package app.animation;

/**
 * The spring animation that DynamicAnimation steps (androidx.dynamicanimation's SpringAnimation):
 * its spring, a final position waiting to be applied (Float.MAX_VALUE when none) and whether the
 * animation was asked to end at the next frame.
 */
public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {
    public SpringForce springForce;
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested = false;

    public SpringAnimation(Object object) {
        super(object);
    }
}
