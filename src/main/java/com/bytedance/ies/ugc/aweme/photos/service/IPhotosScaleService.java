/*
 * Declares how callers drive and query pinch-scaling on a post shown in a PhotosScaleContainer.
 * handleScale feeds a ScaleEvent for an Aweme, resetScale takes a Function0 callback along with
 * the container, and onScaleStateChanged passes the new scaled flag with a position.
 */
package com.bytedance.ies.ugc.aweme.photos.service;

import android.content.Context;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.Map;

import common.PhotosScaleContainer;
import common.ScaleEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.ScaleCallback;

/** Pinch-scaling of photo set posts. */
public interface IPhotosScaleService {
    boolean isFlexibleScreen(Context context);

    boolean resetScale(PhotosScaleContainer container, Function0<Unit> resetCallback);

    boolean handleScale(Aweme aweme, PhotosScaleContainer container, ScaleEvent event);

    boolean isScaling();

    void onScaleStateChanged(boolean scaled, PhotosScaleContainer container, int position);

    boolean isScaled(PhotosScaleContainer container);

    void setScaleCallback(ScaleCallback callback);

    void addScaleParams(Map<String, Object> map);

    /**
     * PhotosScaleService calls this only with a non-null post, and treats a missing service as
     * false.
     */
    boolean canScale(Aweme aweme);

    void clearScaleState();

    void setScaleEnabled(boolean enabled);
}
