/*
 * Runnable that tells the ResourceLoader's runtime client a stream write failed, sending a
 * LynxError with code -100 whose message includes the caught error's message. It reads
 * runtimeClient when it runs, not when built, and does nothing if that client is null.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;
import com.zenlafen.tasm.LynxBackgroundRuntimeClient;
import com.zenlafen.tasm.LynxError;

public final class StreamWriteErrorTask implements Runnable {
    public final ResourceLoader loader;
    public final Throwable error;

    @Override
    public final void run() {
        LynxBackgroundRuntimeClient lynxBackgroundRuntimeClient = this.loader.runtimeClient;
        if (lynxBackgroundRuntimeClient != null) {
            lynxBackgroundRuntimeClient.onReceivedError(new LynxError(StringBuilderCache.release(StringBuilderCache.get().append("ResourceLoader stream write error, ").append(this.error.getMessage())), -100));
        }
    }

    public StreamWriteErrorTask(ResourceLoader resourceLoader, Throwable error) {
        this.loader = resourceLoader;
        this.error = error;
    }
}
