/*
 * Stand-in for the hybrid container SDK's (bullet) boolean schema parameter (outside code): reads a
 * schema query value as a boolean ("1"/"true" or "0"/"false"), null for anything else.
 */
package com.bytedance.ies.bullet.service.sdk.param;

public class BooleanParam {
    private final Boolean defaultValue;

    public BooleanParam(Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Boolean getDefaultValue() {
        return defaultValue;
    }

    /** The value a query string holds, or null when it is no boolean. */
    public static Boolean LJI(String value) {
        if (value == null) {
            return null;
        }
        switch (value.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "1":
            case "true":
                return Boolean.TRUE;
            case "0":
            case "false":
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
