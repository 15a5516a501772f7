package app.animation;

/**
 * Spring solved in closed form on each step from the current value and velocity, assuming unit
 * mass. Elapsed time arrives in milliseconds and is converted to seconds.
 */
public final class SpringForce {

    // State returned by updateState, reused on every call.
    public final DynamicAnimation.MassState outputState = new DynamicAnimation.MassState();

    // Natural frequency
    public double naturalFrequency;

    // damping ratio (dimensionless)
    public double dampingRatio;

    // Larger root of the characteristic equation of an over-damped spring.
    public double rootPositive;

    // Smaller root of the characteristic equation of an over-damped spring.
    public double rootNegative;

    // Whether the values derived from the spring constants have been computed.
    public boolean initialized;

    // Damped natural frequency for underdamped system.
    public double dampedFrequency;

    // Velocity threshold for ending animation
    public double velocityThreshold;

    // Position threshold for ending animation
    public double positionThreshold;

    // Final position (px) in the system coordinates.
    public double finalPosition;

    /**
     * naturalFrequency = sqrt(stiffness): sqrt(1500) ≈ 38.73. A damping ratio of 0.5 selects the
     * underdamped branch.
     */
    public SpringForce(float finalPosition) {
        naturalFrequency = Math.sqrt(DEFAULT_STIFFNESS);
        dampingRatio = DEFAULT_DAMPING_RATIO;
        initialized = false;
        this.finalPosition = finalPosition;
    }

    public SpringForce() {
        naturalFrequency = Math.sqrt(DEFAULT_STIFFNESS);
        dampingRatio = DEFAULT_DAMPING_RATIO;
        initialized = false;
        // Double.MAX_VALUE marks the final position as unset. updateState throws while it stays
        // so.
        this.finalPosition = Double.MAX_VALUE;
    }

    // ********* Spring Animation support **********

    /**
     * Returns the position of the spring at the given time according to the provided initial
     * condition. The initial conditions should be the value and velocity of the object attached to
     * the spring force (i.e. property getter of the value and velocity).
     */
    public final DynamicAnimation.MassState updateState(double lastDisplacement, double lastVelocity,
                                                  long timeElapsed) {
        // The derived values are computed only once. Changes to dampingRatio or naturalFrequency
        // after the first call are not picked up while initialized stays true.
        if (!initialized) {
            if (finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set"
                        + " before the animation starts");
            }
            if (dampingRatio > 1) { // over damped
                double omega = naturalFrequency;

                // Roots are -ωζ ± ω·sqrt(ζ² - 1), e.g. ζ = 2, ω = 10 gives about -2.68 and -37.32.
                rootPositive = -omega * dampingRatio + (omega * Math.sqrt(dampingRatio * dampingRatio
                        - 1));
                rootNegative = -omega * dampingRatio - (omega * Math.sqrt(dampingRatio * dampingRatio
                        - 1));
            } else if (dampingRatio >= 0 && dampingRatio < 1) {
                // under damped
                dampedFrequency = naturalFrequency * Math.sqrt(1 - dampingRatio * dampingRatio);
            }
            // Critically damped needs no special treatment.
            // Setting the initialized so that this only runs once.
            initialized = true;
        }

        // Elapsed time in seconds.
        double deltaT = timeElapsed / 1000.0;

        // Solved around zero displacement. finalPosition is added back to the result at the end.
        double displacement = lastDisplacement - finalPosition;
        double currentPosition;
        double currentVelocity;
        if (dampingRatio > 1) { // over-damped
            double coeffA = displacement - ((rootNegative * displacement - lastVelocity)
                    / (rootNegative - rootPositive));
            double coeffB = (rootNegative * displacement - lastVelocity)
                    / (rootNegative - rootPositive);
            currentPosition = coeffA * Math.pow(Math.E, rootNegative * deltaT)
                    + coeffB * Math.pow(Math.E, rootPositive * deltaT);
            currentVelocity = coeffA * rootNegative * Math.pow(Math.E, rootNegative * deltaT)
                    + coeffB * rootPositive * Math.pow(Math.E, rootPositive * deltaT);
        } else if (dampingRatio == 1) { // critically damped
            double coeffA = displacement;
            double coeffB = lastVelocity + naturalFrequency * displacement;
            currentPosition = (coeffA + coeffB * deltaT) * Math.pow(Math.E, -naturalFrequency
                    * deltaT);
            currentVelocity = Math.pow(Math.E, -naturalFrequency * deltaT) * coeffB
                    + currentPosition * -naturalFrequency;
        } else { // underdamped
            double dampedSpring = dampedFrequency;
            double coeffA = displacement;
            double coeffB = (1 / dampedSpring) * (dampingRatio * naturalFrequency * displacement
                    + lastVelocity);
            currentPosition = Math.pow(Math.E, -dampingRatio * naturalFrequency * deltaT) * (coeffA
                    * Math.cos(dampedSpring * deltaT) + coeffB * Math.sin(dampedSpring * deltaT));
            currentVelocity = Math.pow(Math.E, -dampingRatio * naturalFrequency * deltaT)
                    * (-dampedSpring * coeffA * Math.sin(dampedSpring * deltaT)
                    + dampedSpring * coeffB * Math.cos(dampedSpring * deltaT))
                    + -naturalFrequency * currentPosition * dampingRatio;
        }

        // The same object is returned on every call. A caller must copy the fields before calling
        // again.
        outputState.value = (float) (currentPosition + finalPosition);
        outputState.velocity = (float) currentVelocity;
        return outputState;
    }

    // ********************** Constants *********************

    /**
     * Default spring stiffness constant.
     */
    private static final float DEFAULT_STIFFNESS = 1500f;

    /**
     * Default damping ratio.
     */
    private static final float DEFAULT_DAMPING_RATIO = 0.5f;

}
