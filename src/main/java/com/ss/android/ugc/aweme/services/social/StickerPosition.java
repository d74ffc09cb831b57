/*
 * Abstract base whose constructors take a position but store none of it.
 */
package com.ss.android.ugc.aweme.services.social;

public abstract class StickerPosition {
    public StickerPosition() {
        this(-1.0f, -1.0f);
    }

    public StickerPosition(float f, float f2) {
    }
}
