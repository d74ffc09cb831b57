package com.ss.android.ugc.aweme.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops clicks coming within the interval (in ms) after the last one it
 * passed on; doClick gets the rest.
 */
public abstract class DebounceOnClickListener implements View.OnClickListener {
    private final long interval;
    private long lastClickTime = -1;

    public DebounceOnClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        doClick(v);
    }

    public abstract void doClick(View v);
}
