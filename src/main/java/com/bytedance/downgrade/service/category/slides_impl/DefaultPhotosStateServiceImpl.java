/*
 * Fallback state service that keeps no photos state: updatePhotosState passes state to CheckNpeV2
 * and returns null rather than an updated state, and every lookup by key returns null.
 */
package com.bytedance.downgrade.service.category.slides_impl;

import common.PhotosState;

import com.bytedance.ies.ugc.aweme.photos.service.IPhotosStateService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultPhotosStateServiceImpl implements IPhotosStateService {
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosStateService
    public final PhotosState updatePhotosState(PhotosState state, String key) {
        CheckNpeV2.throwNpe1(state, 0);
        return null;
    }

    /**
     * The key is not read, so even null yields null.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosStateService
    public final PhotosState getPhotosState(String key) {
        return null;
    }
}
