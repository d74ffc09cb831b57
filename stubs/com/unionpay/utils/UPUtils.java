/*
 * Stand-in for the UnionPay SDK's utilities (outside code, no registry serves it): the values the
 * SDK keeps in its preferences, the digest of its config text, and the stored signature of a mode.
 * No UnionPay SDK has stored anything here, so every stored value is "".
 */
package com.unionpay.utils;

import android.content.Context;

import app.model.SignCalculator;

public final class UPUtils {
    private UPUtils() {
    }

    /** The value the SDK stored under key; "" when none. */
    public static String a(Context context, String key) {
        if (context == null) {
            return "";
        }
        String value = context.getSharedPreferences("UnionPayPluginEx", Context.MODE_PRIVATE).getString(key, "");
        return value == null ? "" : value;
    }

    /** The SHA-256 of the text, lower-case hex. */
    public static String a(String text) {
        return SignCalculator.digest(text);
    }

    /** The signature as the SDK keeps it for the mode; mode 0 keeps it as given, others are not known. */
    public static String a(int mode, String sign) {
        return mode == 0 && sign != null ? sign : "";
    }
}
