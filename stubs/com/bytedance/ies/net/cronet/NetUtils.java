/*
 * Stand-in for the network helpers of the maker's Cronet network library (outside code that no
 * registry serves): the message of a failed request, written from what the app's callers use.
 */
package com.bytedance.ies.net.cronet;

import android.content.Context;

public final class NetUtils {
    private NetUtils() {
    }

    /** The failure's own message, or its class name when it has none. */
    public static String getErrorMessage(Context context, Throwable error) {
        if (error == null) {
            return "";
        }
        return error.getMessage() != null ? error.getMessage() : error.getClass().getName();
    }
}
