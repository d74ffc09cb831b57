/*
 * Host contract for image loading through Fresco. It exposes BufferedDiskCache instances keyed by
 * String and binds a URL into a SimpleDraweeView.
 */
package com.bytedance.android.ec.hybrid.hostapi;

import shared.FrescoServiceCompanion;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface IHybridHostFrescoService {
    /**
     * The constant is the companion's INSTANCE, so every reference through the interface sees the
     * same object.
     */
    public static final FrescoServiceCompanion defaultInstance = FrescoServiceCompanion.INSTANCE;

    Map<String, BufferedDiskCache> getDiskCaches();

    /**
     * extraInfoProvider is a Function0 rather than a built map, so the implementation decides
     * when, or whether, to evaluate it.
     */
    boolean bindByImageX(SimpleDraweeView simpleDraweeView, ControllerListener<? super ImageInfo> controllerListener, String url, String bizTag, String sceneTag, HashMap<String, Object> extras, String cacheKey, Function0<? extends Map<String, ? extends Object>> extraInfoProvider);
}
