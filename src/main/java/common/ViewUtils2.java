package common;

import org.json.JSONObject;

/**
 * Small helpers that the app's loggers share.
 */
public final class ViewUtils2 {
    /**
     * The JSON object as the text that a log event carries.
     */
    public static String formatJson(JSONObject json) {
        return json.toString();
    }
}
