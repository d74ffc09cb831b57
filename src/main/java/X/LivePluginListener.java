package X;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;

/**
 * Hears the end of a live plugin install started by the bridge's live-plugin check and answers
 * the page: is_available is whether the install succeeded.
 */
public final class LivePluginListener {
    public final LivePluginCallback callback;
    public final ICJTag method;

    public LivePluginListener(LivePluginCallback callback, ICJTag method) {
        this.callback = callback;
        this.method = method;
    }

    public void onInstallResult(boolean success) {
        CJPayLogger2.info(method.CJTag(), "install result: " + success);
        callback.is_available = success;
        callback.onSuccess();
    }
}
