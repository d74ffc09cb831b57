/*
 * Stands in for the photo color service with fixed answers: no background color is ever found and
 * no extraction runs, whatever bitmap, key or async flag is passed.
 */
package com.bytedance.downgrade.service.category.slides_impl;

import android.graphics.Bitmap;

import com.bytedance.ies.ugc.aweme.photos.service.IPhotoColorService;
import com.bytedance.ies.ugc.aweme.photos.service.PhotoColorData;
import com.bytedance.ies.ugc.aweme.photos.service.PhotoColorParams;
import com.bytedance.ies.ugc.aweme.photos.ui.scale.assemble.IContainerGetter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultPhotoColorServiceImpl implements IPhotoColorService {
    @Override
    public final PhotoColorData getBgColorByKeyOrAid(String key, Aweme aweme) {
        return null;
    }

    @Override
    public final boolean extractPhotoColor(Bitmap bitmap, String key, PhotoColorParams photoColorParams, IContainerGetter iContainerGetter, boolean async) {
        // Only photoColorParams and iContainerGetter go to CheckNpeV2, while bitmap and key are
        // ignored; false comes back without any extraction.
        CheckNpeV2.throwNpe2(photoColorParams, iContainerGetter, 0, 0);
        return false;
    }
}
