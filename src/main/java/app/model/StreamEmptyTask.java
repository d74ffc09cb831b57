/*
 * Runnable that reports an empty stream to the ResourceLoader's runtime client as a LynxError with
 * code -100. When run, it skips the report if the client is null at that moment.
 */
package app.model;

import com.zenlafen.tasm.LynxBackgroundRuntimeClient;
import com.zenlafen.tasm.LynxError;

public final class StreamEmptyTask implements Runnable {
    public final ResourceLoader loader;

    @Override
    public final void run() {
        LynxBackgroundRuntimeClient lynxBackgroundRuntimeClient = this.loader.runtimeClient;
        if (lynxBackgroundRuntimeClient != null) {
            lynxBackgroundRuntimeClient.onReceivedError(new LynxError("ResourceLoader stream empty", -100));
        }
    }

    public StreamEmptyTask(ResourceLoader resourceLoader) {
        this.loader = resourceLoader;
    }
}
