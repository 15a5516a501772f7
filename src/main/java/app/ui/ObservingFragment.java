package app.ui;

/**
 * Holds the constant that the observer roles of the backup preference listeners read when they
 * forward a value.
 */
public final class ObservingFragment {
    public static final int INITIAL_VALUE = 0;

    private ObservingFragment() {}
}
