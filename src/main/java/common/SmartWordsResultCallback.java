package common;

import org.json.JSONObject;

/** Takes the words that the feed search bar's on-device model sends (its message), on the main thread. */
public interface SmartWordsResultCallback {
    void onResult(JSONObject result);
}
