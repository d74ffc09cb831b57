/*
 * Turns a list of image URL strings into Fresco requests and installs one controller on the given
 * view. Each URL gets scene and business tag query parameters plus the optional resize,
 * bitmap-config and postprocessor settings. The controller then loads the single request or falls
 * back across several, with a caller context from the tag params or a per-activity cache.
 */
package app.model

import android.graphics.Bitmap
import android.net.Uri
import com.bytedance.lighten.loader.SmartImageView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.GenericDraweeView
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.imagepipeline.request.Postprocessor

class CommodityImageLoader(
    val tagParams: CommodityTagParams?,
    val resizeOptions: ResizeOptions?,
    val bitmapConfig: Bitmap.Config?,
    val postprocessor: Postprocessor?,
    draweeView: SmartImageView,
    val controllerListener: ControllerListener<ImageInfo>?,
    val autoPlay: Boolean
) : Function2<Boolean, List<String?>, Unit> {
    /**
     * The SmartImageView argument, kept as its GenericDraweeView supertype; each call replaces its
     * controller.
     */
    val draweeView: GenericDraweeView = draweeView

    override fun invoke(biz: Boolean, list: List<String?>) {
        if (list.isEmpty()) return

        val requests = list
            .filter { !it.isNullOrBlank() }
            .mapNotNull {
                val uri = Uri.parse(it).buildUpon()
                    .appendQueryParameter("ec_scene_tag", tagParams?.sceneTag ?: "unknown")
                    .appendQueryParameter("ec_biz_tag", tagParams?.bizTag ?: "commodity_search_default")
                    .build()
                ImageRequestBuilder.newBuilderWithSource(uri).apply {
                    this@CommodityImageLoader.resizeOptions?.let { setResizeOptions(it) }
                    this@CommodityImageLoader.bitmapConfig?.let { config ->
                        val decodeOptions = ImageDecodeOptions(ImageDecodeOptionsBuilder().apply {
                            setBitmapConfig(config)
                        })
                        setImageDecodeOptions(decodeOptions)
                    }
                    this@CommodityImageLoader.postprocessor?.let { setPostprocessor(it) }
                }.build()
            }
            .toTypedArray()
        // Every entry may be blank even when the list was not, so this second check keeps a
        // controller from being built with no request.
        if (requests.isEmpty()) return

        val controller = Fresco.newDraweeControllerBuilder().apply {
            // Passing the view's current controller lets Fresco reuse it rather than allocate a
            // new one.
            setOldController(draweeView.controller)
            // With several URLs, Fresco tries them in order and shows the first one available.
            when (requests.size) {
                1 -> setImageRequest(requests.first())
                else -> setFirstAvailableImageRequests(requests)
            }
            // Without tag params, the cache is keyed by the hash code string of the unwrapped
            // Activity, or of the raw context when none is found.
            setCallerContext(tagParams ?: CallerContextCache.defaultTagParams.let { params ->
                val activity = draweeView.context.unwrapAllActivity() ?: draweeView.context
                CallerContextCache.cache[activity.hashCode().toString()] ?: CallerContextCache.create(draweeView.context)
            })
            this@CommodityImageLoader.controllerListener?.let { setControllerListener(it) }
            setAutoPlayAnimations(autoPlay)
        }.build()

        (tagParams as? TimedTagParams)?.let {
            // Stamps elapsed time into the same object used as caller context; for example, a
            // start of 1000 and a current time of 1350 store 350. A zero start or a negative
            // result is skipped.
            if (it.startTimeMillis > 0) {
                val burden = System.currentTimeMillis() - it.startTimeMillis
                if (burden >= 0) {
                    it.extraParams["ec_local_duration"] = burden
                }
            }
        }
        draweeView.controller = controller
    }
}
