/*
 * The service provider of a "ttcjpay.chooseMedia" call whose container registered none: the pick's
 * answer goes to the call's own callback.
 */
package X;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapts a chooseMedia callback into a service provider: each answer is written onto the
 * callback's public code, msg and file_paths fields before the callback is told of success or
 * failure.
 */
public class MediaPickerCallbackAdapter implements H5ServiceProvider {
    private final ChooseMediaCallback callback;
    private final Context context;

    public MediaPickerCallbackAdapter(ChooseMediaCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public Activity getActivity() {
        Context current = context;
        // Peels ContextWrapper layers until an Activity turns up; a chain ending in any other
        // context gives null, which chooseMedia answers with an error.
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        return current instanceof Activity ? (Activity) current : null;
    }

    @Override
    public void onUploadResult(int code, String msg, JSONObject data) {
        callback.code = code;
        callback.msg = msg == null ? "" : msg;
        // Cleared first so no earlier answer's paths remain; null data, or data without a
        // "file_paths" array, leaves the list empty.
        callback.file_paths.clear();
        JSONArray paths = data == null ? null : data.optJSONArray("file_paths");
        for (int i = 0; paths != null && i < paths.length(); i++) {
            callback.file_paths.add(paths.optString(i));
        }
        if (code == UploadErrorCode.SUCCESS.getCode()) {
            callback.onSuccess();
        } else {
            callback.fail(callback.msg);
        }
    }
}
