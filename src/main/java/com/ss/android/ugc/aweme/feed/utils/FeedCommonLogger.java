/*
 * Routes feed log calls through one shared instance. Each FeedLogger method packs its arguments
 * into a task object and hands it to dispatch, while flush goes straight to the lazily built
 * logger from getLogger. dispatch chooses between running the task at once, posting it to the main
 * handler, or buffering it in pendingTasks under pendingLock, based on immediateMode,
 * forceImmediate and queueing. Because immediateMode is the constant true, every dispatched task
 * runs on the calling thread.
 */
package com.ss.android.ugc.aweme.feed.utils;

import X.ErrorLogTask;
import X.ErrorThrowableTask;
import X.EventLogTask;
import X.FeedLogger;
import X.InfoLogTask;
import X.InfoMessageTask;
import X.JsonLogTask;
import X.LogDeprecatedTask;
import X.LogErrorThrowableTask;
import X.LogMessageTask;
import X.LogStringTask;
import X.LogThrowableTask;
import X.LoggerInitializer;
import X.MainHandlerProvider;
import X.DebugLogTask;
import X.TaggedLogTask;
import X.WarnLogTask;
import X.WarnMessageTask;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;

public final class FeedCommonLogger implements FeedLogger {
    public static final FeedCommonLogger INSTANCE = new FeedCommonLogger();
    /** The logger as Kotlin callers name it: this dispatching logger. */
    public static final FeedCommonLogger logger = INSTANCE;
    /**
     * Starts true. The boot-finish task in FeedCommonLogger$1 clears it with compareAndSet, so its
     * post happens at most once.
     */
    public static final AtomicBoolean bootFinishPending = new AtomicBoolean(true);
    public static final boolean immediateMode = true;
    /**
     * A plain ArrayList, so it must only be touched while holding pendingLock, as dispatch does
     * when adding.
     */
    public static final List<Runnable> pendingTasks = new ArrayList();
    public static final Object pendingLock = new Object();
    /**
     * When true, and immediate mode is off, dispatch buffers tasks in pendingTasks instead of
     * posting them.
     */
    public static final AtomicBoolean queueing = new AtomicBoolean(false);
    /**
     * Read on each dispatch. Setting it makes later calls run inline whatever queueing says.
     */
    public static final AtomicBoolean forceImmediate = new AtomicBoolean(false);
    /**
     * Kotlin's lazy(initializer) is synchronized by default, so LoggerInitializer runs once, on
     * the first getLogger call, even across threads.
     */
    public static final Lazy loggerLazy = LazyKt.lazy(new LoggerInitializer());

    public static FeedLogger getLogger() {
        return (FeedLogger) loggerLazy.getValue();
    }

    // Runs the task right away, queues it while queueing is on, or posts it to the main handler.
    public static void dispatch(Runnable runnable) {
        if (immediateMode || forceImmediate.get()) {
            runnable.run();
            return;
        }
        if (!queueing.get()) {
            MainHandlerProvider.INSTANCE.mainHandler().post(runnable);
            return;
        }
        synchronized (pendingLock) {
            pendingTasks.add(runnable);
        }
    }

    @Override // X.FeedLogger
    public final void trace(String message) {
        CheckNpeV2.throwNpe1(message, 0);
        dispatch(new LogMessageTask(message));
    }

    @Override // X.FeedLogger
    public final void logString(String message) {
        CheckNpeV2.throwNpe1(message, 0);
        dispatch(new LogStringTask(message));
    }

    @Override // X.FeedLogger
    public final void logThrowable(String message, Throwable throwable) {
        CheckNpeV2.throwNpe1(message, 0);
        dispatch(new LogThrowableTask(message, throwable));
    }

    @Override // X.FeedLogger
    public final void logError(String message, Throwable throwable) {
        CheckNpeV2.throwNpe1(message, 0);
        dispatch(new LogErrorThrowableTask(message, throwable));
    }

    @Override // X.FeedLogger
    @kotlin.Deprecated(message = "use i() instead")
    public final void d(String tag, String message) {
        // Unlike debug, this does not check tag before dispatching.
        dispatch(new LogDeprecatedTask(tag, message));
    }

    @Override // X.FeedLogger
    public final void debug(String tag, String message) {
        CheckNpeV2.throwNpe1(tag, 0);
        dispatch(new DebugLogTask(tag, message));
    }

    @Override // X.FeedLogger
    public final void i(String tag, String message) {
        // Unlike info, this passes tag to the task without a check first.
        dispatch(new InfoLogTask(tag, message));
    }

    @Override // X.FeedLogger
    public final void info(String tag, String message) {
        CheckNpeV2.throwNpe1(tag, 0);
        dispatch(new InfoMessageTask(tag, message));
    }

    @Override // X.FeedLogger
    public final void w(String tag, String message) {
        dispatch(new WarnLogTask(tag, message));
    }

    @Override // X.FeedLogger
    public final void warn(String tag, String message) {
        CheckNpeV2.throwNpe1(tag, 0);
        dispatch(new WarnMessageTask(tag, message));
    }

    @Override // X.FeedLogger
    public final void logTagged(String tag, String subTag, String message) {
        dispatch(new TaggedLogTask(tag, subTag, message));
    }

    @Override // X.FeedLogger
    public final void logJson(String tag, String message, JSONObject json) {
        dispatch(new JsonLogTask(tag, message, json));
    }

    @Override // X.FeedLogger
    public final void logEvent(int type, String tag, String event, String aid, String eventType, String message, JSONObject extra) {
        dispatch(new EventLogTask(type, tag, event, aid, eventType, message, extra));
    }

    @Override // X.FeedLogger
    public final void e(String tag, String message, Throwable throwable) {
        dispatch(new ErrorThrowableTask(tag, message, throwable));
    }

    @Override // X.FeedLogger
    public final void error(String tag, String message, Throwable throwable) {
        CheckNpeV2.throwNpe1(tag, 0);
        dispatch(new ErrorLogTask(tag, message, throwable));
    }

    @Override // X.FeedLogger
    public final void flush() {
        // Bypasses dispatch and forces the lazy logger to be created if it does not exist yet.
        getLogger().flush();
    }

    /**
     * Maps a numeric priority to a level method: 2 and 3 go to debug, 4 to info, 5 to warn and 6
     * to error with a null throwable. Any other value is dropped. For example, logByLevel(5,
     * "Feed", "x") calls warn("Feed", "x"), while 7 logs nothing.
     */
    public final void logByLevel(int priority, String tag, String message) {
        CheckNpeV2.throwNpe2(tag, message, 0, 0);
        if (priority != 2 && priority != 3) {
            if (priority == 4) {
                info(tag, message);
                return;
            } else if (priority == 5) {
                warn(tag, message);
                return;
            } else if (priority != 6) {
                return;
            } else {
                error(tag, message, null);
                return;
            }
        }
        debug(tag, message);
    }
}
