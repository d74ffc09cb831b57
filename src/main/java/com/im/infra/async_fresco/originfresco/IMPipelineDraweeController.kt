/*
 * Drives an image view's load through the image pipeline. initialize stores the cache key,
 * request, data-source supplier, drawable factories and origin listener. The base controller then
 * either pulls a cached image or asks for a data source, and turns the result into a drawable. The
 * cached-image lookup walks up to four memory caches chosen at construction from pipeline flags,
 * while a separate cache keyed by the URI string backs a value-hash check of whether the image
 * last shown is still the cached one. Origin listeners are merged into one composite under the
 * object's lock and feed the request listeners that success reports go to.
 */
package com.im.infra.async_fresco.originfresco

import shared.ImageOriginDebugListener
import shared.ImageOriginDebugStats
import shared.CompositeImageOriginListener
import shared.ImageOriginSubscriber
import shared.ObjectDescriber
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.common.internal.ImmutableList
import com.facebook.common.internal.Preconditions
import com.facebook.common.internal.Supplier
import com.facebook.common.logging.FLog
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawable.base.DrawableWithCaches
import com.facebook.drawee.backends.pipeline.DefaultDrawableFactory
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener
import com.facebook.drawee.backends.pipeline.info.ImageOriginRequestListener
import com.facebook.drawee.components.DeferredReleaser
import com.facebook.drawee.interfaces.DraweeHierarchy
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey
import com.facebook.imagepipeline.cache.InstrumentedMemoryCache
import com.facebook.imagepipeline.cache.MemoryCache
import com.facebook.imagepipeline.core.FrescoCacheMonitorUtil
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.drawable.DrawableFactory
import com.facebook.imagepipeline.image.CloseableDrawable
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.listener.ForwardingRequestListener
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.systrace.FrescoSystrace
import java.util.concurrent.Executor

open class IMPipelineDraweeController(
    resources: Resources, deferredReleaser: DeferredReleaser?,
    animatedDrawableFactory: DrawableFactory?,
    uiThreadExecutor: Executor?,
    memoryCache: MemoryCache<CacheKey, CloseableImage>?,
    customDrawableFactories: ImmutableList<DrawableFactory>?
) : IMAbstractDraweeController<CloseableReference<CloseableImage>, ImageInfo>(
    deferredReleaser,
    uiThreadExecutor!!
) {
    /**
     * The bitmap cache is the one lookup always tried; getCachedImage returns nothing at all when
     * it is null.
     */
    @JvmField
    val mBitmapMemoryCache: MemoryCache<CacheKey, CloseableImage>?
    @JvmField
    val mEncodedMemoryCache: InstrumentedMemoryCache<CacheKey, CloseableImage>?
    @JvmField
    val mSmallImageMemoryCache: InstrumentedMemoryCache<CacheKey, CloseableImage>?
    @JvmField
    val mDefaultMemoryCache: InstrumentedMemoryCache<CacheKey, CloseableImage>?
    @JvmField
    val mCachedImageMemoryCache: InstrumentedMemoryCache<CacheKey, *>?
    @JvmField
    var mCacheKey: CacheKey? = null
    /**
     * Set by each initialize call and tried before the custom factories, so per-request factories
     * take precedence over constructor-supplied ones.
     */
    @JvmField
    var mDrawableFactories: ImmutableList<DrawableFactory>? = null
    @JvmField
    val mDefaultDrawableFactory: DefaultDrawableFactory

    /**
     * Guarded by this object's monitor: every method that reads or replaces it is synchronized or
     * locks on this. It holds null, a single listener, or a CompositeImageOriginListener once a
     * second one is added.
     */
    @JvmField
    var mImageOriginListener: ImageOriginListener? =
        null

    /**
     * While false, maybeAttachDebugListener returns at once, so no debug stats or subscriber are
     * ever created.
     */
    @JvmField
    var mDebugOverlayEnabled: Boolean = false

    @JvmField
    var mImageOriginSubscriber: ImageOriginSubscriber? = null

    /**
     * Dereferenced with !! in getDataSource, so a NullPointerException follows if initialize has
     * not stored a supplier first.
     */
    @JvmField
    var mDataSourceSupplier: Supplier<DataSource<CloseableReference<CloseableImage>>>? =
        null
    @JvmField
    val mCustomDrawableFactories: ImmutableList<DrawableFactory>?

    init {
        mDefaultDrawableFactory = DefaultDrawableFactory(
            resources,
            animatedDrawableFactory
        )
        mCustomDrawableFactories = customDrawableFactories
        mBitmapMemoryCache = memoryCache
        // Each optional cache is fetched only when its pipeline flag is on and is null otherwise;
        // getCachedImage re-checks both the flag and the null before using it.
        if (ImagePipelineFactory.getInstance().LJIILL()) {
            mEncodedMemoryCache = ImagePipelineFactory.getInstance().LJIIIZ()
        } else {
            mEncodedMemoryCache = null
        }
        if (ImagePipelineFactory.getInstance().LJIILJJIL()) {
            mSmallImageMemoryCache = ImagePipelineFactory.getInstance().LIZJ()
        } else {
            mSmallImageMemoryCache = null
        }
        if (ImagePipelineFactory.getInstance().LJIILLIIL()) {
            mDefaultMemoryCache = ImagePipelineFactory.getInstance().LJII()
        } else {
            mDefaultMemoryCache = null
        }
        // Unlike the others, this cache is fetched unconditionally; it serves only the value-hash
        // check and update.
        mCachedImageMemoryCache = ImagePipelineFactory.getInstance().LJ()
    }

    final override fun onDetach() {
        super.onDetach()
    }

    @Synchronized
    fun getImageOriginRequestListener(): RequestListener? {
        if (mImageOriginListener != null) {
            return ImageOriginRequestListener(
                mId, mImageOriginListener!!
            )
        }
        return null
    }

    final override fun toString(): String {
        val describer = ObjectDescriber.describe(this)
        describer.add(super.toString(), "super")
        describer.add(mDataSourceSupplier, "dataSourceSupplier")
        val describeResult = describer.toString()
        return describeResult
    }

    /**
     * The trace section is opened and closed around the supplier call so the data-source creation
     * shows up in traces.
     */
    final override fun getDataSource(): DataSource<CloseableReference<CloseableImage>>? {
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("PipelineDraweeController#getDataSource")
        }
        if (FLog.LJIIIZ(2)) {
            FLog.LJIIJJI(
                sImageClass, "controller %x: getDataSource", System.identityHashCode(
                    this
                )
            )
        }
        val dataSource = mDataSourceSupplier!!.get()
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection()
        }
        return dataSource
    }

    /**
     * Returns true only when a hash was stored and the URI-keyed cache still holds a value with
     * that same hash. For example, with a stored hash of 42, a cached value hashing to 42 gives
     * true, while one hashing to 17 resets the stored hash to 0 and gives false. A cache miss also
     * resets it, so later checks fail until updateCacheValueHash runs again.
     */
    final override fun isCacheValueUnchanged(): Boolean {
        if (mCacheKey != null && mCachedImageMemoryCache != null && mCacheValueHash != 0) {
            val cacheKey = mCacheKey!!.uriString
            val cachedImage = mCachedImageMemoryCache!![SimpleCacheKey(cacheKey)] ?: run {
                mCacheValueHash = 0
                return false
            }
            val cacheValueHash = cachedImage.valueHash
            // The reference obtained from the cache is closed once its hash has been read, so this
            // check never keeps the image alive.
            CloseableReference.closeSafely(cachedImage)
            if (cacheValueHash == mCacheValueHash) {
                return true
            }
            mCacheValueHash = 0
        }
        return false
    }

    /**
     * Records the hash of the URI-keyed cached value, or 0 on a miss, which isCacheValueUnchanged
     * treats as "nothing to compare". It does nothing when there is no key or no cache.
     */
    final override fun updateCacheValueHash() {
        if (mCacheKey != null && mCachedImageMemoryCache != null) {
            val cacheKey = mCacheKey!!.uriString
            val cachedImage = mCachedImageMemoryCache!![SimpleCacheKey(cacheKey)]

            // not found
            if (cachedImage == null) {
                mCacheValueHash = 0
                return
            }
            mCacheValueHash = cachedImage.valueHash
            CloseableReference.closeSafely(cachedImage)
        }
        return
    }

    final override fun getCachedImage(): CloseableReference<CloseableImage>? {
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("PipelineDraweeController#getCachedImage")
        }
        try {
            if (mBitmapMemoryCache == null || mCacheKey == null) {
                return null
            }
            // The converted key is written back to mCacheKey, so it persists beyond this lookup.
            mCacheKey = BitmapMemoryCacheKey.LIZIZ(mCacheKey)
            // Small-image, encoded, bitmap and default caches are tried in turn
            var cachedImage: CloseableReference<CloseableImage>? = null
            if (ImagePipelineFactory.getInstance().LJIILJJIL() && mSmallImageMemoryCache != null) {
                cachedImage = mSmallImageMemoryCache.get(mCacheKey)
            }
            if (cachedImage == null && ImagePipelineFactory.getInstance().LJIILL() && mEncodedMemoryCache != null) {
                cachedImage = mEncodedMemoryCache.get(mCacheKey)
            }
            if (cachedImage == null) {
                cachedImage = mBitmapMemoryCache.get(mCacheKey)
            }
            if (cachedImage == null && ImagePipelineFactory.getInstance().LJIILLIIL() && mDefaultMemoryCache != null) {
                cachedImage = mDefaultMemoryCache.get(mCacheKey)
            }

            // A hit is returned only if its LJIJI().LIZIZ() check passes. Otherwise the reference
            // is closed here and null is returned, so the caller owns any reference it receives.
            return if (cachedImage != null && !cachedImage.get().LJIJI().LIZIZ()) {
                cachedImage.close()
                null
            } else {
                cachedImage
            }
        } finally {
            // The finally block ends the trace section on every exit, including the early null
            // return.
            if (FrescoSystrace.isTracing()) {
                FrescoSystrace.endSection()
            }
        }
    }

    /**
     * Closes the reference the controller was holding; the image is released once no other
     * reference remains.
     */
    override fun releaseImage(image: CloseableReference<CloseableImage>?) {
        CloseableReference.closeSafely(image)
    }

    final override fun setHierarchy(hierarchy: DraweeHierarchy?) {
        super.setHierarchy(hierarchy)
        // Re-attaches the debug listener after the hierarchy changes; this is a no-op unless the
        // debug overlay is enabled.
        maybeAttachDebugListener(null)
    }

    final override fun getImageHashCode(image: CloseableReference<CloseableImage>?): Int {
        // A null image maps to 0, the same value used for "no hash stored".
        return if (image != null) image.valueHash else 0
    }

    override fun dropDrawableCaches(drawable: Drawable?) {
        // Only drawables that keep caches can drop them; any other drawable is left untouched.
        if (drawable is DrawableWithCaches) {
            drawable.dropCaches()
        }
    }

    final override fun getImageInfo(result: CloseableReference<CloseableImage>?): ImageInfo? {
        // The reference must be valid before use. The CloseableImage itself is returned as the
        // ImageInfo, in both branches.
        Preconditions.LJ(CloseableReference.isValid(result))
        if (FrescoCacheMonitorUtil.LJJJIL) {
            val closeableImage = result!!.get()
            if (closeableImage is CloseableStaticBitmap) {
                val closeableBitmap = closeableImage as CloseableStaticBitmap
                closeableBitmap.underlyingBitmap
            }
            return closeableImage
        } else {
            return result!!.get()
        }
    }

    /**
     * Merges listeners in place. The first is stored as is, the second wraps both in a composite,
     * and later ones are added to that composite. For example, adding A, B and C gives A, then
     * Composite(A, B), then Composite(A, B, C).
     */
    @Synchronized
    fun addImageOriginListener(
        listener: ImageOriginListener?
    ) {
        if (mImageOriginListener is CompositeImageOriginListener) {
            (mImageOriginListener as CompositeImageOriginListener).add(listener)
        } else if (mImageOriginListener != null) {
            mImageOriginListener =
                CompositeImageOriginListener(
                    mImageOriginListener,
                    listener
                )
        } else {
            mImageOriginListener = listener
        }
    }

    /**
     * Each call that passes the enabled check builds fresh stats and a fresh subscriber and adds
     * another controller listener. The subscriber becomes an origin listener only when none is set
     * yet.
     */
    fun maybeAttachDebugListener(image: CloseableImage?) {
        if (!mDebugOverlayEnabled) {
            return
        }

        val stats =
            ImageOriginDebugStats()
        val debugListener = ImageOriginDebugListener(stats)
        mImageOriginSubscriber = ImageOriginSubscriber()
        addControllerListener(debugListener)
        if (mImageOriginListener == null) {
            addImageOriginListener(mImageOriginSubscriber)
        }
    }

    /**
     * Tries in order: an image that already carries a drawable, the per-request factories, the
     * constructor's custom factories, and then the default factory. If all of them fail, it throws
     * UnsupportedOperationException. The finally block closes the trace section on each return and
     * on the throw.
     */
    final override fun createDrawable(result: CloseableReference<CloseableImage>?): Drawable? {
        return try {
            if (FrescoSystrace.isTracing()) {
                FrescoSystrace.beginSection("PipelineDraweeController#createDrawable")
            }
            Preconditions.LJ(CloseableReference.isValid(result))
            val closeableImage = result!!.get()
            maybeAttachDebugListener(closeableImage)
            if (closeableImage is CloseableDrawable) {
                val closeableDrawable = closeableImage
                closeableDrawable.a
            } else {
                var drawable = findDrawable(mDrawableFactories, closeableImage!!)
                if (drawable != null) {
                    return drawable
                }
                drawable = findDrawable(mCustomDrawableFactories, closeableImage)
                if (drawable != null) {
                    return drawable
                }
                // Fails fast when the pipeline field is missing
                Fresco.getImagePipeline().LJIJ!!
                closeableImage.LJJIIJ()
                drawable = mDefaultDrawableFactory.LIZ(closeableImage, drawable)
                if (drawable != null) {
                    return drawable
                }
                throw UnsupportedOperationException("Unrecognized image class: $closeableImage")
            }
        } finally {
            if (FrescoSystrace.isTracing()) {
                FrescoSystrace.endSection()
            }
        }
    }

    /**
     * Returns the first non-null drawable from a factory that accepts the image. A factory that
     * accepts the image but produces null is skipped, and a null list yields null.
     */
    fun findDrawable(
        drawableFactories: ImmutableList<DrawableFactory>?, image: CloseableImage?
    ): Drawable? {
        if (drawableFactories == null) {
            return null
        }
        for (drawableFactory in drawableFactories) {
            if (drawableFactory.LIZIZ(image)) {
                val drawable = drawableFactory.createDrawable(image)
                if (drawable != null) {
                    return drawable
                }
            }
        }
        return null
    }

    /**
     * The whole report runs under this object's lock, so the origin listener cannot be swapped
     * halfway through.
     */
    final override fun notifyImageSuccess(image: CloseableReference<CloseableImage>, id: String?) {
        synchronized(this) {
            if (mImageOriginListener != null) {
                mImageOriginListener!!.onImageLoaded(
                    id,
                    5,
                    true
                )
            }
            if (imageRequest != null) {
                // The pipeline's listener, combined with the origin request listener, is cast to
                // ForwardingRequestListener; any other type throws ClassCastException. Start and
                // success are then reported back to back for the same request and id.
                val requestListener = ImagePipelineFactory.getInstance().imagePipeline
                    .LJII(
                        imageRequest, getImageOriginRequestListener()
                    ) as ForwardingRequestListener
                requestListener.onRequestStart(imageRequest, mCallerContext, id, false)
                requestListener.onRequestSuccess(imageRequest, id, false)
            }
        }
    }

    /**
     * The params triple carries, in order, the per-request drawable factories, the origin listener
     * and the image request. The cache key and request are stored before initController runs.
     */
    fun initialize(
        dataSourceSupplier: Supplier<DataSource<CloseableReference<CloseableImage>>>?,
        id: String?, cacheKey: CacheKey?,
        callerContext: Any?,
        params: Triple<ImmutableList<DrawableFactory>?, ImageOriginListener?, ImageRequest?>
    ) {
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("PipelineDraweeController#initialize")
        }
        mCacheKey = cacheKey
        imageRequest = params.third
        initController(callerContext, id)
        // Cleared so that the next attach submits a new request for the new data source.
        requestSubmitted =
            false
        mDataSourceSupplier = dataSourceSupplier

        maybeAttachDebugListener(null)
        mDrawableFactories = params.first
        // Clearing under the lock before adding the new listener keeps a listener from an earlier
        // initialize from carrying over into this request.
        synchronized(this) { mImageOriginListener = null }
        maybeAttachDebugListener(null)
        addImageOriginListener(params.second)
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection()
        }
    }

    companion object {
        /**
         * Passed to FLog as the tag class in getDataSource.
         */
        @JvmField
        val sImageClass: Class<*> = IMPipelineDraweeController::class.java
    }

}
