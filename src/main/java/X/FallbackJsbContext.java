/*
 * The service provider of a bridge call whose container registered none: upload answers go to the
 * call's own callback.
 */
package X;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class FallbackJsbContext implements H5ServiceProvider {
    private final JsbUploadMediaCallback callback;
    private final Context context;

    public FallbackJsbContext(JsbUploadMediaCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onUploadResult(int code, String msg, JSONObject data) {
        callback.code = code;
        callback.msg = msg == null ? "" : msg;
        callback.data = data;
        if (code == UploadErrorCode.SUCCESS.getCode()) {
            callback.onSuccess();
        } else {
            callback.fail(callback.msg);
        }
    }
}
