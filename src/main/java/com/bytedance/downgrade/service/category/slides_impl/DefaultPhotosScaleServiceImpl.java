/*
 * Fallback scale service that keeps no state: it reports no flexible screen, no scaling and no
 * scaled container, refuses every scale request, and ignores callbacks, params and enable flags.
 * Methods that take objects pass some of them to CheckNpeV2 before returning false or nothing, so
 * their results never vary with the input. Because isScaling and isScaled stay false and
 * setScaleEnabled stores nothing, callers get the same answers before and after any state-change
 * call.
 */
package com.bytedance.downgrade.service.category.slides_impl;

import common.ScaleEvent;
import common.PhotosScaleContainer;

import lambdas.ScaleCallback;

import android.content.Context;

import com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultPhotosScaleServiceImpl implements IPhotosScaleService {
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService
    public final boolean isFlexibleScreen(Context context) {
        CheckNpeV2.throwNpe1(context, 0);
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService
    public final boolean resetScale(PhotosScaleContainer container, Function0<Unit> resetCallback) {
        // resetCallback is checked but never run, so a reset callback does not fire.
        CheckNpeV2.throwNpe2(container, resetCallback, 0, 0);
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService
    public final boolean handleScale(Aweme aweme, PhotosScaleContainer container, ScaleEvent event) {
        // The aweme is not passed on; only container and event go to CheckNpeV2, and false is
        // returned for every event.
        CheckNpeV2.throwNpe2(container, event, 0, 0);
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService
    public final boolean isScaling() {
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService
    public final void onScaleStateChanged(boolean scaled, PhotosScaleContainer container, int position) {
        // The scaled flag and the position are dropped, so a later isScaled still answers false.
        CheckNpeV2.throwNpe1(container, 0);
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService
    public final boolean isScaled(PhotosScaleContainer container) {
        CheckNpeV2.throwNpe1(container, 0);
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService
    public final void setScaleCallback(ScaleCallback callback) {
        // The callback is not kept, so it is never run on any scale change.
        CheckNpeV2.throwNpe1(callback, 0);
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService
    public final void addScaleParams(Map<String, Object> map) {
        CheckNpeV2.throwNpe1(map, 0);
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService
    public final boolean canScale(Aweme aweme) {
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService
    public final void clearScaleState() {
    }

    /**
     * The enabled value is discarded, and canScale stays false even after true is passed.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService
    public final void setScaleEnabled(boolean enabled) {
    }
}
