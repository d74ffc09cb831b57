/*
 * Stand-in for the UnionPay SDK's utilities (outside code, no registry serves it): the values the
 * SDK keeps in its preferences, the digest of its config text, and the stored signature of a mode.
 * No UnionPay SDK has stored anything here, so every stored value is "".
 */
package com.unionpay.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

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
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The signature as the SDK keeps it for the mode; mode 0 keeps it as given, others are not known. */
    public static String a(int mode, String sign) {
        return mode == 0 && sign != null ? sign : "";
    }
}
