// Stand-in for the maker's Jato performance SDK (outside code no registry serves): LJJJJLI asks it to
// boost the CPU for the given time. There is no device governor to raise here, so the stand-in only
// keeps until when the last boost asked for runs.
package com.bytedance.common.jato;

import android.os.SystemClock;

public final class JatoXL {
    private static volatile long boostUntil;

    private JatoXL() {
    }

    /** Boosts the CPU for the next {@code durationMs} milliseconds. */
    public static void LJJJJLI(long durationMs) {
        if (durationMs > 0) {
            boostUntil = Math.max(boostUntil, SystemClock.elapsedRealtime() + durationMs);
        }
    }

    /** Whether a boost asked for is still running. */
    public static boolean isBoosting() {
        return SystemClock.elapsedRealtime() < boostUntil;
    }
}
