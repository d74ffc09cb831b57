/*
 * Declares the contract for a network client used by the player: GET, POST and plain requests
 * report their results through a NetCallback, alongside operations to cancel, clear the cache, and
 * look up headers or a backup domain for a string key. NetError is an Error subclass for network
 * failures, and its toString adds the message and the cause's full stack trace.
 */
package com.ss.android.ugc.aweme.player.sdk.api;

import X.NetCallback;

import android.util.Log;

import com.bytedance.memoryx.StringBuilderCache;

import java.util.Map;

import org.json.JSONObject;

public interface INetClient {

    public static class NetError extends Error {
        @Override
        public final String toString() {
            String str = getClass().getName();

            String localizedMessage = getLocalizedMessage();
            if (localizedMessage != null) {
                // For example, a message of "timeout" gives the class name followed by ", message:
                // timeout".
                str = StringBuilderCache.release(StringBuilderCache.get().append(str).append(", message: ").append(localizedMessage));
            }

            if (getCause() != null) {
                // The whole stack trace of the cause is inlined, so this string can span many
                // lines.
                str = StringBuilderCache.release(StringBuilderCache.get().append(str).append(", cause: ").append(Log.getStackTraceString(getCause())));
            }

            return str;
        }

        /**
         * The int argument is not stored, so only the message and cause reach Error and toString.
         */
        public NetError(int i, String str, Throwable th) {
            super(str, th);
        }
    }

    void cancel();

    void clearCache();

    void get(String str, Map<String, String> map, NetCallback callback);

    String getBackupDomain(String str);

    Map<String, String> getHeaders(String str);

    void post(String str, Map<String, String> map, JSONObject jSONObject, int i, NetCallback callback);

    void request(String str, NetCallback callback);
}
