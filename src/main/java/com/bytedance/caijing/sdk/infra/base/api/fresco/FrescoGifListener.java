/*
 * Callbacks for animated image playback, frame progress, reported image size and load failure.
 */
package com.bytedance.caijing.sdk.infra.base.api.fresco;

import android.graphics.drawable.Animatable;

public interface FrescoGifListener {
    void onAnimationFrame(int frameNumber, Animatable animatable);

    void onAnimationReset(Animatable animatable);

    void onAnimationRepeat(Animatable animatable);

    void onAnimationStart(Animatable animatable);

    void onAnimationStop(Animatable animatable);

    void onImageSize(int width, int height);

    void onLoadFail();

    /**
     * Implementers may delegate onImageSize here to ignore the size; the other callbacks have no
     * default.
     */
    final class DefaultImpls {
        public static void onImageSize(FrescoGifListener listener, int width, int height) {}
    }
}
