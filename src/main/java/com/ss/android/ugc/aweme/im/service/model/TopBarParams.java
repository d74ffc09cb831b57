/*
 * Immutable holder of one flag; the no-argument constructor sets visible to true.
 */
package com.ss.android.ugc.aweme.im.service.model;

public final class TopBarParams {
    public final boolean visible;

    public TopBarParams() {
        this(true);
    }

    public TopBarParams(boolean visible) {
        this.visible = visible;
    }

    public final boolean getVisible() {
        return this.visible;
    }
}
