/*
 * Runs one usage upload through the SDK's service and reports the outcome to UploadCallback, which
 * clears the calculator's uploading flag on both success and failure.
 */
package X;

import java.util.List;
import java.util.Map;

/** Sends one usage report through the SDK's service and tells the callback how it went. */
public final class UploadUsageTask implements Runnable {
    public final Map<String, String> params;
    public final List<?> extras;
    public final UploadCallback callback;

    public UploadUsageTask(Map<String, String> params, List<?> extras, UploadCallback callback) {
        this.params = params;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean ok;
        // A runtime exception counts as a failed upload; String.valueOf turns a missing message
        // into "null".
        try {
            ok = MobileDataApiProvider.api.service.uploadUsage(params, extras);
        } catch (RuntimeException e) {
            callback.onFailure(String.valueOf(e.getMessage()));
            return;
        }
        if (ok) {
            callback.onSuccess();
        } else {
            // The service answering false is a refusal, reported as a failure with a fixed reason.
            callback.onFailure("upload refused");
        }
    }
}
