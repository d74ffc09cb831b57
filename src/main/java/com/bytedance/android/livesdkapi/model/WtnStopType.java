/*
 * Stop-type codes reached through a Companion object. The fallback code 1 is a static field set in
 * the static initializer, while the normal code 0 exists only as the return value of the Companion
 * getter.
 */
package com.bytedance.android.livesdkapi.model;

public final class WtnStopType {
    public static final Companion Companion;
    public static final int STOP_WTN_TYPE_FALLBACK;

    public static final class Companion {
        public final int getSTOP_WTN_TYPE_FALLBACK() {
            return WtnStopType.STOP_WTN_TYPE_FALLBACK;
        }

        public final int getSTOP_WTN_TYPE_NORMAL() {
            return 0;
        }
    }

    static {
        Companion = new Companion();
        STOP_WTN_TYPE_FALLBACK = 1;
    }
}
