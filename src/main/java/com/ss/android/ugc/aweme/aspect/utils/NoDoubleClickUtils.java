package com.ss.android.ugc.aweme.aspect.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Tells a second tap on the same view within 500 ms (a double click that must not act twice). */
public final class NoDoubleClickUtils {
    public static final long INTERVAL_MS = 500L;
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    private NoDoubleClickUtils() {
    }

    public static synchronized boolean isDoubleClick(View view) {
        long now = SystemClock.uptimeMillis();
        Long last = LAST_CLICK.get(view);
        LAST_CLICK.put(view, now);
        return last != null && now - last < INTERVAL_MS;
    }
}
