/*
 * Formats "[aid], suffix" from the Aweme and String captured by the constructor and writes it
 * through ALog.d under the tag "VideoMaskConfigurator" when verbose is false. The Aweme reference
 * is fixed at construction, but its aid is read only when run executes.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class AwemeLogRunnable implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final boolean verbose;
    public final Aweme aweme;
    public final String suffix;

    @Override
    public final void run() {
    
            boolean verbose = this.verbose;
            String nullValue = null;
            if (verbose) {
                StringBuilder builder = StringBuilderCache.get().append('[');
                Aweme aweme = this.aweme;
                StringBuilderCache.release(builder.append(aweme != null ? aweme.aid : nullValue).append("], ").append(suffix));
            } else {
                StringBuilder builder = StringBuilderCache.get().append('[');
                Aweme aweme = this.aweme;
                // A null aweme appends the null String, so the message reads "[null], suffix";
                // with aid "7" and suffix "ready" it is "[7], ready". The text that release
                // returns is what gets logged.
                ALog.d("VideoMaskConfigurator", StringBuilderCache.release(builder.append(aweme != null ? aweme.aid : nullValue).append("], ").append(suffix)));
            }
        
    }

    public AwemeLogRunnable(Aweme aweme, String suffix, boolean verbose) {
        this.verbose = verbose;
        this.aweme = aweme;
        this.suffix = suffix;
    }
}
