package com.bytedance.dux.window.bean;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the design kit's window-breakpoint listening options: the owner whose lifetime the
 * listener follows, and the orientation it listens for.
 */
public final class BreakPointConfig {
    public final LifecycleOwner lifecycleOwner;
    private int orientation;

    public BreakPointConfig(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
