/*
 * A static bitmap that also carries a small map of extra values limited to position and size keys.
 * putExtra silently ignores other keys and null values. getExtra returns null both for other keys
 * and for allowed keys never set, so a caller cannot tell the two apart.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ultra.render.animation;

import X.BitmapReleaser;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.QualityInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class CachePositionCloseableStaticBitmap extends CloseableStaticBitmap {
    public static final List<String> allowedKeys = CollectionsKt.listOf("position_x", "position_y", "width",
            "height");
    /**
     * Insertion-ordered and per instance; only putExtra writes to it.
     */
    public final Map<String, Object> extras = new LinkedHashMap();

    public final <T> T getExtra(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        if (allowedKeys.contains(str)) {
            // The cast is unchecked, so reading back a value as a different type than it was
            // stored with fails only where the caller uses the result.
            return (T) this.extras.get(str);
        }
        return null;
    }

    public final <E> void putExtra(String str, E e) {
        CheckNpeV2.throwNpe1(str, 0);
        if (allowedKeys.contains(str) && e != null) {
            this.extras.put(str, e);
        }
    }

    public CachePositionCloseableStaticBitmap(Bitmap bitmap, BitmapReleaser bitmapReleaser, QualityInfo qualityInfo) {
        super(bitmap, bitmapReleaser, qualityInfo, 0, 0);
        CheckNpeV2.throwNpe2(bitmapReleaser, qualityInfo, 0, 0);
    }
}
