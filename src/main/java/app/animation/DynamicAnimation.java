package app.animation;

import android.view.View;

import java.util.ArrayList;

/**
 * Base class of physics-based animations. It sets the animated property of the target on every
 * frame, advances the spring state and notifies update and end listeners.
 * {@link DynamicAnimation#doAnimationFrame(long)} performs a single frame.
 */
public abstract class DynamicAnimation<T extends DynamicAnimation<T>>
        implements AnimationHandler.AnimationFrameCallback {

    // Internal state to hold a value/velocity pair.
    public static final class MassState {
        public float value;
        public float velocity;
    }

    // Property to be animated.
    public final w_2 property;

    /**
     * The built-in properties cast this to View, so with them it must be a View.
     */
    public final Object target;

    // Smallest change of the animated property that is visible.
    public final float minVisibleChange;

    // Velocity of the animation.
    public float velocity = 0;

    // Current value of the animated property.
    public float value = Float.MAX_VALUE;

    // Cleared when the animation ends.
    public boolean running = false;

    // Cleared when the animation ends.
    public boolean startValueIsSet = false;

    // Lower bound the value is clamped to.
    public final float minimumValue;

    // The last frame time. This is used to track the delta time and animate the value.
    public long lastUpdateTime = 0;

    // List of end listeners.
    public final ArrayList<OnAnimationEndListener> endListeners = new ArrayList<>();

    // List of update listeners.
    public final ArrayList<OnAnimationUpdateListener> updateListeners = new ArrayList<>();

    /**
     * Minimum visible change for pixel based properties.
     */
    static final float DEFAULT_MIN_VISIBLE_CHANGE_PIXELS = 1.0f;

    /**
     * Minimum visible change for rotation properties.
     */
    static final float DEFAULT_MIN_VISIBLE_CHANGE_ROTATION_DEGREES = 0.1f;

    /**
     * Minimum visible change for alpha and scale properties.
     */
    static final float DEFAULT_MIN_VISIBLE_CHANGE_SCALE = 1f / 256f;

    /**
     * Notified when the animation ends.
     */
    public interface OnAnimationEndListener {

        /**
         * Called when the animation ends.
         */
        void onAnimationEnd();
    }

    /**
     * Listens to when a dynamic animation is updated.
     */
    public interface OnAnimationUpdateListener {
        /**
         * Called when the animation value updates.
         */
        void onAnimationUpdate();
    }

    /**
     * View property the animation can modify.
     */
    public abstract static class ViewProperty extends w_2 {
    }

    public DynamicAnimation(final Object object) {
        target = object;
        // The property is fixed here. The checks below compare it by identity with the built-in
        // properties to choose the smallest visible change.
        property = l7.i_2.J;
        if (property == ROTATION || property == ROTATION_X || property == ROTATION_Y) {
            minVisibleChange = DEFAULT_MIN_VISIBLE_CHANGE_ROTATION_DEGREES;
        } else if (property == ALPHA) {
            minVisibleChange = DEFAULT_MIN_VISIBLE_CHANGE_SCALE;
        } else if (property == SCALE_X || property == SCALE_Y) {
            minVisibleChange = DEFAULT_MIN_VISIBLE_CHANGE_SCALE;
        } else {
            minVisibleChange = DEFAULT_MIN_VISIBLE_CHANGE_PIXELS;
        }

        // -Float.MAX_VALUE means the lower clamp never changes a finite value.
        minimumValue = -Float.MAX_VALUE;
    }

    /**
     * Called when a value change is requested
     *
     * @param value new value to set on the property
     */
    public final void setPropertyValue(float value) {
        // The property is written before the listeners run, so a listener reads the new value.
        // Null listener entries are skipped and then removed.
        property.M(target, value);
        for (int i = 0; i < updateListeners.size(); i++) {
            if (updateListeners.get(i) != null) {
                updateListeners.get(i).onAnimationUpdate();
            }
        }
        removeNullEntries(updateListeners);
    }

    /**
     * Performs a single frame of the animation.
     */
    @Override
    public final boolean doAnimationFrame(final long frameTime) {
        boolean finished;
        long previousTime = lastUpdateTime;
        // A lastUpdateTime of 0 marks the first frame. Only the time is recorded and the current
        // value pushed; the spring is not stepped and false is returned.
        if (previousTime == 0) {
            // This is the first animation frame request.
            this.lastUpdateTime = frameTime;
            setPropertyValue(value);
            return false;
        }
        // The delta is in milliseconds, e.g. 16 for frames 16 ms apart.
        long deltaT = frameTime - previousTime;
        this.lastUpdateTime = frameTime;
        // Every frame requires this to be a SpringAnimation.
        SpringAnimation animation = (SpringAnimation) this;
        // An end request skips stepping. A pending position is applied first, then the value snaps
        // to the final position with zero velocity.
        if (animation.endRequested) {
            float pendingPosition = animation.pendingPosition;
            // Float.MAX_VALUE in pendingPosition means no position is pending.
            if (pendingPosition != Float.MAX_VALUE) {
                animation.springForce.finalPosition = pendingPosition;
                animation.pendingPosition = Float.MAX_VALUE;
            }
            value = (float) animation.springForce.finalPosition;
            velocity = 0.0F;
            animation.endRequested = false;
            finished = true;
        } else {
            float pendingPosition = animation.pendingPosition;
            SpringForce spring = animation.springForce;
            double startValue;
            float startVelocity;
            if (pendingPosition != Float.MAX_VALUE) {
                // Spend half of the step on the old final position, then switch to the pending one.
                deltaT /= 2L;
                // halfState is the spring's reused outputState. Its fields must be copied into
                // locals before the next updateState call overwrites them.
                MassState halfState = spring.updateState(value, velocity, deltaT);
                spring = animation.springForce;
                spring.finalPosition = animation.pendingPosition;
                animation.pendingPosition = Float.MAX_VALUE;
                startValue = halfState.value;
                startVelocity = halfState.velocity;
            } else {
                startValue = value;
                startVelocity = velocity;
            }
            MassState state = spring.updateState(startValue, startVelocity, deltaT);
            value = state.value;
            velocity = state.velocity;
            value = Math.max(value, minimumValue);
            value = Math.min(value, Float.MAX_VALUE);
            SpringForce force = animation.springForce;
            // The animation ends only when both the speed and the distance to the final position
            // are under their thresholds. The value then snaps exactly to the final position.
            if (Math.abs(velocity) < force.velocityThreshold
                    && Math.abs(value - (float) force.finalPosition) < force.positionThreshold) {
                value = (float) animation.springForce.finalPosition;
                velocity = 0.0F;
                finished = true;
            } else {
                finished = false;
            }
        }
        // Clamp value.
        this.value = Math.min(value, Float.MAX_VALUE);
        this.value = Math.max(value, minimumValue);
        setPropertyValue(value);
        if (finished) {
            // Animation has finished: unregister from the handler and notify end listeners.
            startValueIsSet = false;
            // The handler is looked up on the current thread. This must be the thread that
            // registered this animation, or the removal below finds nothing.
            ThreadLocal<AnimationHandler> localHandler = AnimationHandler.localHandler;
            if (localHandler.get() == null) {
                localHandler.set(new AnimationHandler());
            }
            AnimationHandler handler = localHandler.get();
            handler.callbackStartTimes.remove(this);
            ArrayList<AnimationHandler.AnimationFrameCallback> callbacks = handler.callbacks;
            // This runs inside the handler's frame loop. Nulling the slot, instead of removing it,
            // keeps the loop from skipping the next callback. needsCleanup compacts the list after
            // the frame.
            int index = callbacks.indexOf(this);
            if (index >= 0) {
                callbacks.set(index, null);
                handler.needsCleanup = true;
            }
            // Resetting to 0 makes the next start treat its first frame as an initial frame.
            this.lastUpdateTime = 0;
            running = false;
            // Listeners run after this animation has been unregistered and marked not running, so
            // a listener may start it again.
            for (int i = 0; i < endListeners.size(); i++) {
                if (endListeners.get(i) != null) {
                    endListeners.get(i).onAnimationEnd();
                }
            }
            removeNullEntries(endListeners);
        }
        return finished;
    }

    // Internal function to remove empty entries.
    private void removeNullEntries(final ArrayList<?> list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == null) {
                list.remove(i);
            }
        }
    }

    /**
     * View scale X property.
     */
    public static final ViewProperty SCALE_X = new ViewProperty() {
        // M writes and y reads the view property. All of these casts require the target to be a
        // View.
        @Override
        public final void M(Object object, float value) {
            ((View) object).setScaleX(value);
        }

        @Override
        public final float y(Object object) {
            return ((View) object).getScaleX();
        }
    };

    /**
     * View scale Y property.
     */
    public static final ViewProperty SCALE_Y = new ViewProperty() {
        @Override
        public final void M(Object object, float value) {
            ((View) object).setScaleY(value);
        }

        @Override
        public final float y(Object object) {
            return ((View) object).getScaleY();
        }
    };

    /**
     * View rotation property.
     */
    public static final ViewProperty ROTATION = new ViewProperty() {
        @Override
        public final void M(Object object, float value) {
            ((View) object).setRotation(value);
        }

        @Override
        public final float y(Object object) {
            return ((View) object).getRotation();
        }
    };

    /**
     * View rotation X property.
     */
    public static final ViewProperty ROTATION_X = new ViewProperty() {
        @Override
        public final void M(Object object, float value) {
            ((View) object).setRotationX(value);
        }

        @Override
        public final float y(Object object) {
            return ((View) object).getRotationX();
        }
    };

    /**
     * View rotation Y property.
     */
    public static final ViewProperty ROTATION_Y = new ViewProperty() {
        @Override
        public final void M(Object object, float value) {
            ((View) object).setRotationY(value);
        }

        @Override
        public final float y(Object object) {
            return ((View) object).getRotationY();
        }
    };

    /**
     * View alpha property.
     */
    public static final ViewProperty ALPHA = new ViewProperty() {
        @Override
        public final void M(Object object, float value) {
            ((View) object).setAlpha(value);
        }

        @Override
        public final float y(Object object) {
            return ((View) object).getAlpha();
        }
    };
}
