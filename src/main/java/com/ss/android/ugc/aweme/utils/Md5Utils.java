/*
 * Digests with MessageDigest and writes each of the 16 digest bytes as two hex digits, giving 32
 * lower-case characters; null gives "".
 */
package com.ss.android.ugc.aweme.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as lower-case hex. */
public final class Md5Utils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Md5Utils() {
    }

    public static String md5(byte[] data) {
        if (data == null) {
            return "";
        }
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            char[] out = new char[d.length * 2];
            for (int i = 0; i < d.length; i++) {
                // The 0xf mask undoes sign extension: byte 0xAB is -85, >>4 gives -6, &0xf gives
                // 10, so 'a' then 'b'.
                out[2 * i] = HEX[(d[i] >> 4) & 0xf];
                out[2 * i + 1] = HEX[d[i] & 0xf];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The MD5 of the string's UTF-8 bytes; "" for null. */
    public static String hexDigest(String s) {
        return s == null ? "" : md5(s.getBytes(StandardCharsets.UTF_8));
    }
}
