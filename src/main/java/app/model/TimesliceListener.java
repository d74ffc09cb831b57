/*
 * Callbacks the controller fires when a slice begins and ends.
 */
package app.model;

public interface TimesliceListener {
    void onBegin(final TimesliceSpec spec);

    void end();
}
