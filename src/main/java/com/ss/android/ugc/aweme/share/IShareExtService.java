package com.ss.android.ugc.aweme.share;

import android.content.Context;

/** Share helpers that other modules use. */
public interface IShareExtService {
    /** Copies the text to the clipboard. */
    void copyContentToClipBoard(Context context, String content);

    /** Remembers a share command (a "password" text) that this device made, so it is not read back as an incoming one. */
    void markLocalCommand(Context context, String command);

    boolean isLocalCommand(String command);

    /** Asks the server to let the author see their own item again; the request fails while offline. */
    void requestFeedSelfsee(Context context, String aid);

    /** Fetches the share settings under the key for the user (-1: signed out); the callback hears them or the failure. */
    void requestSettings(int uid, String key, SettingsCallback callback);

    /** The answer to a settings request. */
    interface SettingsCallback {
        void onSuccess(org.json.JSONObject settings);

        void onFailed(Throwable error);
    }
}
