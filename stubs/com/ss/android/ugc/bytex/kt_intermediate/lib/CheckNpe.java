/*
 * Stand-in for the runtime helper that the ByteX build plugin (outside build tool, not served by a
 * registry) injects into data-like classes: equals compares the two value arrays, toString fills
 * the format with the values.
 */
package com.ss.android.ugc.bytex.kt_intermediate.lib;

import java.util.Arrays;

public final class CheckNpe {

    private CheckNpe() {
    }

    public static boolean checkEqual(Object[] a, Object[] b) {
        return Arrays.deepEquals(a, b);
    }

    /** Kotlin callers hand the value array either spread or as one argument; both format alike. */
    public static String toStringFormat(String format, Object... values) {
        if (values != null && values.length == 1 && values[0] instanceof Object[]) {
            values = (Object[]) values[0];
        }
        return String.format(format, values);
    }
}
