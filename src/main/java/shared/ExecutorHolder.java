package shared;

import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;

import java.util.concurrent.Executor;

/** Where the power scene work off the main thread runs: the app's background pool. */
public final class ExecutorHolder {
    private ExecutorHolder() {
    }

    public static Executor get() {
        return ThreadPoolHelper.getBackgroundExecutor();
    }
}
