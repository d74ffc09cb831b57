/*
 * Sets the static StartupFlags.enabled flag to true whenever it runs.
 */
package app.model;

public final class StartupFlagSetterTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        StartupFlags.enabled = true;
    }
}
