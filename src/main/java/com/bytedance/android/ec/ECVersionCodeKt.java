/*
 * Exposes the fixed version number 42600 through a static method.
 */
package com.bytedance.android.ec;

public final class ECVersionCodeKt {
    public static final int EC_VERSIONCODE() {
        return 42600;
    }
}
