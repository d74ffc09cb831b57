package X;

import com.ss.android.ugc.aweme.share.IShareExtService;

import org.json.JSONObject;

/** Hands the signed-out settings that the share module fetched to the page: the settings, or code 0 on failure. */
public final class UnloginSettingsCallback implements IShareExtService.SettingsCallback {
    private final JsCallback callback;

    public UnloginSettingsCallback(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject settings) {
        callback.onSuccess(settings);
    }

    @Override
    public void onFailed(Throwable error) {
        callback.onFailed(0, String.valueOf(error.getMessage()));
    }
}
