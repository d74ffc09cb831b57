/*
 * Exposes one integer experiment value read under the key studio_live_photo_static_duration, with
 * 2500 as the default group.
 */
package com.bytedance.ies.ugc.aweme.photos.ab;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

import kotlin.jvm.JvmStatic;

@ABKey("studio_live_photo_static_duration")
public final class LivePhotoEditStaticDurationExperiments {
    @Group(value = "DEFAULT", isDefault = true)
    public static final int DEFAULT = 2500;

    static {
        new LivePhotoEditStaticDurationExperiments();
    }

    @JvmStatic
    public static final int getValue() {
        // Queries ABManager on every call; nothing is cached in this class.
        return ABManager.getInstance()
                .getIntValue(true, "studio_live_photo_static_duration", 31744, DEFAULT);
    }
}
