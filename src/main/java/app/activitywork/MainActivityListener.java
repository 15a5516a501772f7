package app.activitywork;

public final class MainActivityListener implements r4.b_2 {
    /**
     * Ignores the status; it exists only to satisfy the listener interface.
     */
    @Override
    public final void a(r4.a_2 status) {
        // Nothing to do.
    }
}
