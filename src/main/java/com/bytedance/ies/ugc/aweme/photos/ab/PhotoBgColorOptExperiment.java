/*
 * Resolves the background color experiment config once, when the class is initialized, and serves
 * that same object from getConfig afterwards.
 */
package com.bytedance.ies.ugc.aweme.photos.ab;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

@ABKey("AWEPhotoBackgroundColorOptimize")
public final class PhotoBgColorOptExperiment {
    @Group(value = "\u7ebf\u4e0a\u6837\u5f0f", isDefault = true)
    public static final OptConfig DEFAULT = new OptConfig(0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
            0.0F, null, 8191, null);
    public static final PhotoBgColorOptExperiment INSTANCE = new PhotoBgColorOptExperiment();
    public static final OptConfig activeConfig;

    static {
        OptConfig value = (OptConfig) ABManager.getInstance()
                .getValueSafely(true, "AWEPhotoBackgroundColorOptimize", 31744, OptConfig.class, DEFAULT);
        // A null result from getValueSafely falls back to DEFAULT, so getConfig never returns
        // null; later changes to the experiment value are not picked up.
        activeConfig = value != null ? value : DEFAULT;
    }

    public final OptConfig getConfig() {
        return activeConfig;
    }
}
