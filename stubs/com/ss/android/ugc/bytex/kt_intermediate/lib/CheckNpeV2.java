/*
 * Stand-in for the bytecode tool's null-check runtime (outside code, not served by a registry): the
 * checks that it puts where Kotlin checked a value for null throw a NullPointerException for null.
 */
package com.ss.android.ugc.bytex.kt_intermediate.lib;

public final class CheckNpeV2 {
    public static void throwNpe1(Object value, int kind) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
