/*
 * Reacts to image load results for a VideoReplyComponent's image view. On failure it sets a
 * background resource and loads a fallback image from resources, scaled center-inside;
 * applyCenterCrop switches the scale type to center-crop.
 */
package app.model

import android.graphics.Bitmap
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ss.android.ugc.aweme.comment.adapter.vh.components.VideoReplyComponent

class VideoReplyImageListener(private val component: VideoReplyComponent) : ImageLoadListener {

    /**
     * A successful load needs no change to the view.
     */
    override fun onSuccess() {
    }

    /**
     * Each step is skipped when the component has no image view.
     */
    override fun onFail() {
        // Background resource shown behind the fallback image
        component.imageView?.setBackgroundResource(2131102681)
        this.component.imageView?.hierarchy?.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
        // Passing the old controller lets Fresco reuse it for the new resource request, which is
        // decoded as ARGB_8888.
        this.component.imageView?.let {
            // Fallback image resource
            val controller = Fresco.newDraweeControllerBuilder().setOldController(component.imageView!!.controller)
                    .setImageRequest(ImageRequestBuilder.newBuilderWithResourceId(2131231740).setImageDecodeOptions(ImageDecodeOptionsBuilder<ImageDecodeOptionsBuilder<*>>().setBitmapConfig(Bitmap.Config.ARGB_8888).build()).build())
                    .build()
            it.controller = controller
        }
    }

    override fun applyCenterCrop() {
        component.imageView?.hierarchy?.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
    }
}
