/*
 * Read-only contract that exposes three image models, ordered as primary, secondary and tertiary.
 */
package com.bytedance.android.livesdkapi.depend.model.live.audio;

import com.bytedance.android.live.api.IImageModel;

public interface ISpeakingImageDef {

    IImageModel getPrimaryImage();

    IImageModel getSecondaryImage();

    IImageModel getTertiaryImage();
}
