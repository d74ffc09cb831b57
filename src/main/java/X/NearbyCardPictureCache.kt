package X

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.utils.ThreadUtils

/** The nearby cards' pictures waiting to be preloaded, and the one preload that takes them. */
object NearbyCardPictureCache {
    @JvmField
    val pendingImages: MutableList<CardImageItem> = java.util.concurrent.CopyOnWriteArrayList()

    @JvmField
    var preloadScheduled: Boolean = false

    /** The first count pictures, each as an item to preload. */
    @JvmStatic
    fun takeImages(count: Int, models: List<UrlModel>): List<CardImageItem>? =
        models.take(count).map { CardImageItem(it) }

    /**
     * After the delay (ms), prefetches each waiting picture to the image pipeline's disk cache (when
     * the pipeline has been set up) and lets a new preload be scheduled.
     */
    @JvmStatic
    fun schedulePreload(delayMillis: Long) {
        ThreadUtils.postDelayed({
            val images = ArrayList(pendingImages)
            pendingImages.clear()
            if (Fresco.hasBeenInitialized()) {
                images.mapNotNull { FrescoHelper.getImageUrl(it.model) }.forEach {
                    Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(it), null)
                }
            }
            preloadScheduled = false
        }, delayMillis)
    }
}
