/*
 * Helpers for image elements built on the Fresco image pipeline. Request work is dispatched to a
 * thread identified by its name, either inline or through the SliceRender executor. A memory-cache
 * lookup builds a key from a CacheKeyFactory, returns a usable CloseableReference, and
 * createDrawable turns such a reference into a Drawable. A one-time flag derived from the app's
 * target SDK is held as process-wide state. createFetchManager builds a preconfigured
 * SlcImageFetchManager.
 */
package com.bytedance.android.ecom.arch.slice.render.util

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import com.bytedance.android.ecom.arch.slice.debug.SlcDebug
import com.bytedance.android.ecom.arch.slice.render.SliceRender
import com.bytedance.android.ecom.arch.slice.render.elements.asyncimage.ISlcImageLoaderHook
import com.bytedance.android.ecom.arch.slice.render.elements.flattenimage.SlcImageFetchManager
import com.facebook.cache.common.CacheKey
import com.facebook.common.internal.Preconditions
import com.facebook.common.references.CloseableReference
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.cache.CacheKeyFactory
import com.facebook.imagepipeline.cache.MemoryCache
import com.facebook.imagepipeline.drawable.DrawableFactory
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy

import kotlin.jvm.JvmStatic

object SlcImageHelper {
    /**
     * Stays false until initCompatDrawableVisibility runs; only that method assigns it here.
     */
    var sCompatDrawableVisibilityDispatch = false
    @Volatile
    var compatInitialized = false

    fun getCompatDrawableVisibilityDispatch(): Boolean {
        return sCompatDrawableVisibilityDispatch
    }

    @JvmStatic
    fun isImageRequestThread(): Boolean {
        // The thread is recognised purely by its name, so any thread carrying this name counts.
        return ThreadMethodProxy.currentThread().name == "slice-image-request-thread"
    }

    @JvmStatic
    fun getAnimatable(drawable: Drawable?): Animatable? {
        return if (drawable is Animatable) {
            drawable
        } else {
            null
        }
    }

    fun initCompatDrawableVisibility(context: Context) {
        if (!compatInitialized) {
            // The flag is true only when the app targets an SDK below 24; the check-then-set is
            // not locked, but racing callers compute the same value.
            sCompatDrawableVisibilityDispatch = context.applicationInfo.targetSdkVersion < 24
            compatInitialized = true
        }
    }

    @JvmStatic
    fun extractImage(reference: CloseableReference<CloseableImage>?): CloseableImage? {
        // The assertion does not stop execution, so a null reference still yields null.
        SlcDebug.assertState(CloseableReference.isValid(reference), null, null)
        return reference?.get()
    }

    @JvmStatic
    fun runOnImageRequestThread(runnable: Runnable) {
        // Running inline when already on the request thread avoids queueing a second hop.
        if (isImageRequestThread()) {
            runnable.run()
        } else {
            // The executor is created lazily on the first call that needs it.
            SliceRender.executorLazy.value.execute(runnable)
        }
    }

    fun scaleTypeFromName(name: String?): ScalingUtils.ScaleType {
        // Null and unrecognised names both fall back to FIT_CENTER.
        return when (name) {
            "fit_xy" -> ScalingUtils.ScaleType.FIT_XY
            "center_crop" -> ScalingUtils.ScaleType.CENTER_CROP
            else -> ScalingUtils.ScaleType.FIT_CENTER
        }
    }

    @JvmStatic
    fun getCachedImage(
        cache: MemoryCache<CacheKey, CloseableImage>?,
        key: CacheKey?
    ): CloseableReference<CloseableImage>? {
        if (cache != null && key != null) {
            val closeableRef = cache.get(key)
            // An entry that fails the quality check is closed before returning null, so the
            // cache's reference is released and the caller never sees it; a returned reference is
            // owned by the caller, who must close it.
            if (closeableRef != null && !closeableRef.get().qualityInfo.LIZIZ()) {
                closeableRef.close()
                return null
            }
            return closeableRef
        }
        return null
    }

    @JvmStatic
    fun getCacheKey(request: ImageRequest?, factory: CacheKeyFactory?, callerContext: Any?): CacheKey? {
        return if (factory != null && request != null) {
            // Which factory call builds the key depends on whether the request's LJIJI field is
            // set; otherwise the bitmap cache key is used.
            if (request.LJIJI != null) {
                factory.LIZ(request, callerContext)
            } else {
                factory.getBitmapCacheKey(request, callerContext)
            }
        } else {
            null
        }
    }

    @JvmStatic
    fun createDrawable(
        reference: CloseableReference<CloseableImage>?,
        factory: DrawableFactory,
        drawable: Drawable?
    ): Drawable? {
        Preconditions.LJ(CloseableReference.isValid(reference))
        val image = (reference)?.get()
        // The factory returns null for image types it cannot render, and that case is reported
        // through an assertion and turned into a null result.
        val result = factory.LIZ(image, drawable)
        if (result != null) {
            return result
        } else {
            SlcDebug.assertNotPossible(
                UnsupportedOperationException(
                    "Unrecognized image class: $image"
                )
            )
            return null
        }
    }


    /**
     * 创建并配置 fetchManager
     */
    fun createFetchManager(
        context: Context,
        fadeDuration: Int,
        enableAfterReady: Boolean,
        tag: Any?,
        loaderHook: ISlcImageLoaderHook?,
    ): SlcImageFetchManager {
        // The scale type is always FIT_CENTER here; scaleTypeFromName is not consulted.
        val scaleType = ScalingUtils.ScaleType.FIT_CENTER
        return SlcImageFetchManager(context).apply {
            getHierarchy()?.setActualImageScaleType(scaleType)
            this.tag = tag
            // A negative fadeDuration leaves the hierarchy's default fade in place.
            if (fadeDuration >= 0) {
                getHierarchy()?.setFadeDuration(fadeDuration)
            }
            libraHook = loaderHook
            this.enableAfterReady = enableAfterReady
        }
    }
}
