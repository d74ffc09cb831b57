/*
 * Keeps a process-wide map from a class to a Width record, and writes to it only while holding the
 * map's own lock.
 */
package com.bytedance.ies.dmt.ui.common.rebranding;

import X.ViewUtils2;

import java.util.HashMap;

public final class NiceWidthCaches {
    public static final HashMap<Class, Width> widthCache = new HashMap<>();

    public static class Width {
        public int width;

        public Width(int width) {
            this.width = -1;
            this.width = width;
        }
    }

    public static void putWidth(Class cls, Width width) {
        HashMap<Class, Width> cache = widthCache;
        // HashMap is not thread-safe, so each write takes this lock to keep concurrent writers
        // from corrupting it.
        synchronized (cache) {
            ViewUtils2.putInMap(cache, cls, width);
        }
    }
}
