/*
 * Runnable that resets the container's loading view, passing true to reset, when it runs.
 */
package app.model;

public final class LoadingResetRunnable implements Runnable {
    public final AdBulletContainer container;

    public LoadingResetRunnable(AdBulletContainer container) {
        this.container = container;
    }

    public final void run() {
        this.container.getMLoadingView().reset(true);
    }
}
