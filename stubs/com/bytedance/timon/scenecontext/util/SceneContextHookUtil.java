package com.bytedance.timon.scenecontext.util;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Timon privacy SDK's scene hook helper: remembers for each view the code point
 * that last touched it.
 */
public final class SceneContextHookUtil {
    private static final Map<View, String> POINTS = new WeakHashMap<>();

    private SceneContextHookUtil() {
    }

    public static synchronized void setViewInvokePoint(View view, String invokePoint) {
        if (view != null) {
            POINTS.put(view, invokePoint);
        }
    }

    public static synchronized String getViewInvokePoint(View view) {
        return POINTS.get(view);
    }
}
