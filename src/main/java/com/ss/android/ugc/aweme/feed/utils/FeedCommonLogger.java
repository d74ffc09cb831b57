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

/**
 * Each call is wrapped in a task and passed to dispatch. Only flush goes straight to the lazily
 * built logger.
 */
public final class FeedCommonLogger implements FeedLogger {
    public static final FeedCommonLogger INSTANCE = new FeedCommonLogger();
    /** The logger as Kotlin callers name it: this dispatching logger. */
    public static final FeedCommonLogger logger = INSTANCE;
    public static final AtomicBoolean bootFinishPending = new AtomicBoolean(true);
    public static final boolean immediateMode = true;
    public static final List<Runnable> pendingTasks = new ArrayList();
    public static final Object pendingLock = new Object();
    public static final AtomicBoolean queueing = new AtomicBoolean(false);
    public static final AtomicBoolean forceImmediate = new AtomicBoolean(false);
    /**
     * The logger is built on the first getLogger call and reused after that.
     */
    public static final Lazy loggerLazy = LazyKt.lazy(new LoggerInitializer());

    public static FeedLogger getLogger() {
        return (FeedLogger) loggerLazy.getValue();
    }

    // Runs the task right away, queues it while queueing is on, or posts it to the main handler.
    public static void dispatch(Runnable runnable) {
        // immediateMode is the constant true, so every task runs at once on the caller's thread.
        if (immediateMode || forceImmediate.get()) {
            runnable.run();
            return;
        }
        if (!queueing.get()) {
            MainHandlerProvider.INSTANCE.mainHandler().post(runnable);
            return;
        }
        // pendingTasks is a plain ArrayList, so every access must hold pendingLock.
        synchronized (pendingLock) {
            pendingTasks.add(runnable);
        }
    }

    @Override // X.FeedLogger
    public final void trace(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        dispatch(new LogMessageTask(str));
    }

    @Override // X.FeedLogger
    public final void logString(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        dispatch(new LogStringTask(str));
    }

    @Override // X.FeedLogger
    public final void logThrowable(String str, Throwable th) {
        CheckNpeV2.throwNpe1(str, 0);
        dispatch(new LogThrowableTask(str, th));
    }

    @Override // X.FeedLogger
    public final void logError(String str, Throwable th) {
        CheckNpeV2.throwNpe1(str, 0);
        dispatch(new LogErrorThrowableTask(str, th));
    }

    @Override // X.FeedLogger
    @kotlin.Deprecated(message = "use i() instead")
    public final void d(String str, String str2) {
        // Unlike debug, this does not check str before dispatching.
        dispatch(new LogDeprecatedTask(str, str2));
    }

    @Override // X.FeedLogger
    public final void debug(String str, String str2) {
        CheckNpeV2.throwNpe1(str, 0);
        dispatch(new DebugLogTask(str, str2));
    }

    @Override // X.FeedLogger
    public final void i(String str, String str2) {
        dispatch(new InfoLogTask(str, str2));
    }

    @Override // X.FeedLogger
    public final void info(String str, String str2) {
        CheckNpeV2.throwNpe1(str, 0);
        dispatch(new InfoMessageTask(str, str2));
    }

    @Override // X.FeedLogger
    public final void w(String str, String str2) {
        dispatch(new WarnLogTask(str, str2));
    }

    @Override // X.FeedLogger
    public final void warn(String str, String str2) {
        CheckNpeV2.throwNpe1(str, 0);
        dispatch(new WarnMessageTask(str, str2));
    }

    @Override // X.FeedLogger
    public final void logTagged(String str, String str2, String str3) {
        dispatch(new TaggedLogTask(str, str2, str3));
    }

    @Override // X.FeedLogger
    public final void logJson(String str, String str2, JSONObject jSONObject) {
        dispatch(new JsonLogTask(str, str2, jSONObject));
    }

    @Override // X.FeedLogger
    public final void logEvent(int i, String str, String str2, String str3, String str4, String str5, JSONObject jSONObject) {
        dispatch(new EventLogTask(i, str, str2, str3, str4, str5, jSONObject));
    }

    @Override // X.FeedLogger
    public final void e(String str, String str2, Throwable th) {
        dispatch(new ErrorThrowableTask(str, str2, th));
    }

    @Override // X.FeedLogger
    public final void error(String str, String str2, Throwable th) {
        CheckNpeV2.throwNpe1(str, 0);
        dispatch(new ErrorLogTask(str, str2, th));
    }

    @Override // X.FeedLogger
    public final void flush() {
        // This skips dispatch and flushes on the caller's thread.
        getLogger().flush();
    }

    /**
     * The levels match the android.util.Log priorities. 2 and 3 go to debug, 4 to info, 5 to warn,
     * and 6 to error with no throwable. Any other value, such as 7, is dropped.
     */
    public final void logByLevel(int i, String str, String str2) {
        CheckNpeV2.throwNpe2(str, str2, 0, 0);
        if (i != 2 && i != 3) {
            if (i == 4) {
                info(str, str2);
                return;
            } else if (i == 5) {
                warn(str, str2);
                return;
            } else if (i != 6) {
                return;
            } else {
                error(str, str2, null);
                return;
            }
        }
        debug(str, str2);
    }
}
