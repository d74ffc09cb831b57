/*
 * Runnable that marks the given PluginConfig ready by setting its sessionReady flag.
 */
package app.model;

public final class SessionReadyTask implements Runnable {

    public final PluginConfig session;

    public SessionReadyTask(PluginConfig session) {
        this.session = session;
    }

    @Override
    public final void run() {
        session.sessionReady = true;
    }
}
