package com.ss.android.ugc.aweme.emoji.base;

public final class EnumTypeUtils {

    /**
     * Maps 1 and 17 to 1, and 12 to 8. Any other value, for example 5, maps to 0.
     */
    public static int stickerTypeToLandingTab(int n) {
        if (n != 1) {
            if (n == 12) {
                return 8;
            }
            if (n != 17) return 0;
        }
        return 1;
    }
}
