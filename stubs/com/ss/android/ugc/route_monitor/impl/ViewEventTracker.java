package com.ss.android.ugc.route_monitor.impl;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the route-monitor SDK's view event tracker: remembers the last clicked view, which
 * the SDK would attach to the next route it records.
 */
public final class ViewEventTracker {
    private static volatile WeakReference<View> lastClicked = new WeakReference<>(null);
    private static volatile long lastClickTime;

    private ViewEventTracker() {
    }

    public static void onViewClick(View view) {
        lastClicked = new WeakReference<>(view);
        lastClickTime = System.currentTimeMillis();
    }

    public static View getLastClickedView() {
        return lastClicked.get();
    }
}
