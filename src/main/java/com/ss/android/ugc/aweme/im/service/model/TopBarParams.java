package com.ss.android.ugc.aweme.im.service.model;

public final class TopBarParams {
    public final boolean visible;

    /**
     * The no-arg form defaults to a visible top bar.
     */
    public TopBarParams() {
        this(true);
    }

    public TopBarParams(boolean z) {
        this.visible = z;
    }

    public final boolean getVisible() {
        return this.visible;
    }
}
