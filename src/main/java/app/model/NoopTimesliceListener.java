/*
 * Ignores both callbacks; installed when the controller's configuration query fails.
 */
package app.model;

public final class NoopTimesliceListener implements TimesliceListener {
    @Override
    public final void onBegin(final TimesliceSpec spec) {
    }

    @Override
    public final void end() {
    }
}
