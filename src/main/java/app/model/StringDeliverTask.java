/*
 * Runnable that hands a captured string to the loader's handleMessage on whichever thread runs it.
 */
package app.model;

public final class StringDeliverTask implements Runnable {
    public final ResourceLoader loader;
    public final String message;

    @Override
    public final void run() {
        this.loader.handleMessage(this.message);
    }

    public StringDeliverTask(ResourceLoader resourceLoader, String message) {
        this.loader = resourceLoader;
        this.message = message;
    }
}
