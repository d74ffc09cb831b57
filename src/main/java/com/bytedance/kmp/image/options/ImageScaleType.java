/*
 * Wraps a Compose ContentScale in three fixed scale types, CENTER_CROP, FIT and FILL_WIDTH, which
 * the static block builds once. Companion exposes CENTER_CROP to callers.
 */
package com.bytedance.kmp.image.options;

import androidx.compose.ui.layout.ContentScale;

public final class ImageScaleType {

    /**
     * Static initializers run in textual order, so Companion exists before the static block
     * assigns the constants.
     */
    public static final Companion Companion = new Companion();
    public static final ImageScaleType CENTER_CROP;
    public static final ImageScaleType FILL_WIDTH;
    public static final ImageScaleType FIT;
    public final ContentScale scale;

    public static final class Companion {
        public final ImageScaleType getCENTER_CROP() {
            return ImageScaleType.CENTER_CROP;
        }
    }

    static {
        ContentScale.Companion companion = ContentScale.Companion;
        companion.getClass();
        // Each constant wraps a different ContentScale.Companion field: LIZIZ, then LIZJ, then
        // LJFF.
        CENTER_CROP = new ImageScaleType(ContentScale.Companion.LIZIZ);
        FIT = new ImageScaleType(ContentScale.Companion.LIZJ);
        FILL_WIDTH = new ImageScaleType(ContentScale.Companion.LJFF);
        companion.getFillWidth();
    }

    public ImageScaleType(ContentScale contentScale) {
        this.scale = contentScale;
    }
}
