/*
 * Mutable holder for one SeekbarMobData, null until setSeekbarMobInfo stores a value; the public
 * field also allows direct access.
 */
package com.ss.android.ugc.aweme.o.oseekbar.model;

import X.SeekbarMobData;

public final class OSeekbarMobInfo {
    public SeekbarMobData seekbarMobInfo;

    public final SeekbarMobData getSeekbarMobInfo() {
        return this.seekbarMobInfo;
    }

    public final void setSeekbarMobInfo(SeekbarMobData seekbarMobData) {
        this.seekbarMobInfo = seekbarMobData;
    }
}
