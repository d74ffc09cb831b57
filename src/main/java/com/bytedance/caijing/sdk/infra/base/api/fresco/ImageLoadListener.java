/*
 * Callbacks reporting image load failure or the final image, optionally with its size.
 */
package com.bytedance.caijing.sdk.infra.base.api.fresco;

import android.graphics.drawable.Animatable;

public interface ImageLoadListener {
    void onFailure(String str, Throwable throwable);

    void onFinalImageSet(String str, Animatable animatable);

    void onFinalImageSetWithSize(String str, Animatable animatable, Integer width, Integer height);

    /**
     * Only onFinalImageSetWithSize gets a default, which ignores the image and size.
     */
    final class DefaultImpls {
        public static void onFinalImageSetWithSize(ImageLoadListener listener, String str, Animatable animatable,
                Integer width, Integer height) {}
    }
}
