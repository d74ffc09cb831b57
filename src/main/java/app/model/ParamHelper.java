/*
 * Encodes the account fields that are sent with mix_mode=1: each UTF-8 byte of the value is XORed
 * with 5 and written as two lower-case hex digits. A null value stays null.
 */
package app.model;

import java.nio.charset.StandardCharsets;

public final class ParamHelper {
    private ParamHelper() {
    }

    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", (b ^ 5) & 0xff));
        }
        return sb.toString();
    }
}
