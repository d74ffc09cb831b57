package X;

import com.google.common.util.concurrent.ListenableFuture;
import com.ss.android.ugc.aweme.fe.method.PreparePayMethod;

/**
 * Runs when the prepay fetch completes: a fetched order goes on to payment and the page hears
 * success; a failed fetch (offline, server error) answers the page's call with code 0.
 */
public final class PrepayListener implements Runnable {
    private final ListenableFuture<PrepayResult> future;
    private final PreparePayMethod method;
    private final JsCallback callback;

    public PrepayListener(ListenableFuture<PrepayResult> future, PreparePayMethod method, JsCallback callback) {
        this.future = future;
        this.method = method;
        this.callback = callback;
    }

    @Override
    public void run() {
        PrepayResult result;
        try {
            result = future.get();
        } catch (Exception e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            callback.onFailed(0, String.valueOf(cause.getMessage()));
            return;
        }
        if (result == null || result.getData() == null) {
            callback.onFailed(0, "no prepay order");
            return;
        }
        method.onPrepayResult(result);
        callback.onSuccess("");
    }
}
