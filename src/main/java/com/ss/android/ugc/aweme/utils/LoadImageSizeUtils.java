package com.ss.android.ugc.aweme.utils;

/**
 * The size that an image load of a given scene (101 the feed avatar, 102 the large avatar) asks the
 * loader for, as {width, height}. No scene has a size set in this build, so every load answers
 * null: the target view's own size bounds the image.
 */
public final class LoadImageSizeUtils {
    private LoadImageSizeUtils() {
    }

    public static int[] getImageSize(int scene) {
        return null;
    }
}
