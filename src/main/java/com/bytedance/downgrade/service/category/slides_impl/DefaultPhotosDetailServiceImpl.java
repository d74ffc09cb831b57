/*
 * Fallback photos detail service that treats no aweme as a photos detail item, handles no event
 * and binds nothing. Its methods only pass some arguments to CheckNpeV2 and then return fixed
 * values.
 */
package com.bytedance.downgrade.service.category.slides_impl;

import common.PhotosDetailEvent;
import common.PhotosDetailParams;
import common.PhotosDetailListener;

import com.bytedance.ies.ugc.aweme.photos.service.IPhotosDetailService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultPhotosDetailServiceImpl implements IPhotosDetailService {
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosDetailService
    public final boolean isPhotosDetailAweme(Aweme aweme) {
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosDetailService
    public final boolean handleDetailEvent(PhotosDetailEvent event) {
        // The event goes to CheckNpeV2 first, and false comes back whatever event it is.
        CheckNpeV2.throwNpe1(event, 0);
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosDetailService
    public final void bindPhotosDetail(PhotosDetailParams params, PhotosDetailListener listener) {
        // The listener is neither checked nor called.
        CheckNpeV2.throwNpe1(params, 0);
    }
}
