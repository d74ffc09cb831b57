/*
 * Immutable holder of two ratio-and-buffer pairs, one labelled up and one labelled down; the
 * values are fixed in the constructor and only read back through the getters.
 */
package com.bytedance.android.livesdkapi.model;

public final class PlayerSpeedRangeParams {
    public final float upRatio;
    public final int upBuffer;
    public final float downRatio;
    public final int downBuffer;

    public final int getDownBuffer() {
        return this.downBuffer;
    }

    public final float getDownRatio() {
        return this.downRatio;
    }

    public final int getUpBuffer() {
        return this.upBuffer;
    }

    public final float getUpRatio() {
        return this.upRatio;
    }

    /**
     * Arguments follow field order, the up pair first and then the down pair; nothing is checked
     * or clamped, so negative or zero values are stored as given.
     */
    public PlayerSpeedRangeParams(float upRatio, int upBuffer, float downRatio, int downBuffer) {
        this.upRatio = upRatio;
        this.upBuffer = upBuffer;
        this.downRatio = downRatio;
        this.downBuffer = downBuffer;
    }
}
