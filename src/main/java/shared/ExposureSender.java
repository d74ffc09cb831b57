package shared;

import android.view.View;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports that a page's element was shown: the call's JSON names the event ("event_name") and
 * its "params"; the event goes to AppLog with the page (the host view's activity) added.
 * Answers code 1 once reported, 0 when the event has no name or no view shows it.
 */
public final class ExposureSender {
    private ExposureSender() {
    }

    public static void send(String json, View view, ExposureCallback callback) throws JSONException {
        JSONObject call = new JSONObject(json);
        String eventName = call.optString("event_name");
        if (eventName.isEmpty()) {
            callback.onResult(0, "event_name is empty");
            return;
        }
        if (view == null) {
            callback.onResult(0, "no view shows the element");
            return;
        }
        JSONObject params = call.optJSONObject("params");
        params = params == null ? new JSONObject() : new JSONObject(params.toString());
        params.put("page_name", view.getContext().getClass().getSimpleName());
        AppLogNewUtils.onEventV3(eventName, params);
        callback.onResult(1, "");
    }
}
