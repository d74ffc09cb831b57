/*
 * Stand-in for the maker's LuckyDog (campaign) SDK's entry (outside code, not served by a registry).
 * Its task submit goes to the SDK's server, which is not there: each submit answers failed.
 */
package com.bytedance.ug.sdk.luckydog.api;

import org.json.JSONObject;

public final class LuckyDogSDK {
    /** The stand-in's failure code: no LuckyDog server answers. */
    public static final int NO_SERVER = -1;

    private LuckyDogSDK() {
    }

    /** How a task submit ends. */
    public interface SubmitTaskCallback {
        void onSuccess(JSONObject data);

        void onFailed(int code, String message);
    }

    /** Submits the task of that token and unique id; with no server it answers failed. */
    public static void submitTask(String token, String uniqueId, String extra, JSONObject params, SubmitTaskCallback callback) {
        if (callback != null) {
            callback.onFailed(NO_SERVER, "no LuckyDog server");
        }
    }
}
