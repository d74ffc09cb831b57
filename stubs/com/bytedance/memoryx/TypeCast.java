/*
 * Stand-in for the memory SDK's value conversions (outside code, not served by a registry): turns
 * a parsed JSON value (number, boolean or text) into the type of the field that receives it; null
 * or text that is no number gives 0 or false.
 */
package com.bytedance.memoryx;

public final class TypeCast {

    private TypeCast() {
    }

    public static boolean toBool(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        return value != null && ("true".equalsIgnoreCase(value.toString().trim()) || toLong(value) != 0);
    }

    public static int toInt(Object value) {
        return (int) toLong(value);
    }

    public static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value == null) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
