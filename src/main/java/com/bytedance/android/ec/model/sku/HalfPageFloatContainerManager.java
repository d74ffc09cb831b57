/*
 * Keeps one process-wide static list of FloatContainerListener objects and inserts each new
 * listener just before the current last one.
 */
package com.bytedance.android.ec.model.sku;

import X.FloatContainerListener;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class HalfPageFloatContainerManager {
    public static final List<FloatContainerListener> listeners;

    static {
        new HalfPageFloatContainerManager();
        listeners = new ArrayList<>();
    }

    public final void insertListenerLastButOne(FloatContainerListener floatContainerListener) {
        CheckNpeV2.throwNpe1(floatContainerListener, 0);
        List<FloatContainerListener> list = listeners;
        // With size 3 the index is 2, so the old last listener shifts to index 3 and stays last.
        // An empty list gives max(0, -1) = 0, so the listener becomes the only entry.
        list.add(Math.max(0, list.size() - 1), floatContainerListener);
    }
}
