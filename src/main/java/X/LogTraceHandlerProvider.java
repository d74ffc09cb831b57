/*
 * Gives each provider instance one lazily started handler thread and handler, returned untyped.
 */
package X;

import android.os.HandlerThread;

import com.ss.android.common.applog.LogTrace;

/** Makes, once, the "LogTrace" thread and the {@link LogTrace.LogTraceHandler} on its looper. */
public final class LogTraceHandlerProvider {
    private volatile LogTrace.LogTraceHandler handler;

    public Object get() {
        if (handler == null) {
            synchronized (this) {
                // Rechecked under the lock so two racing first callers start one thread, not two.
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("LogTrace");
                    thread.start();
                    handler = new LogTrace.LogTraceHandler(thread.getLooper());
                }
            }
        }
        return handler;
    }
}
