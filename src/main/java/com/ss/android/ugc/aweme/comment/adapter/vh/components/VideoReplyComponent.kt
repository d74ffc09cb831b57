/*
 * The video-reply part of a comment item: shows the replied video's cover in its image view.
 * bindCover loads the cover through Fresco and tells its VideoReplyImageListener how the load went
 * (a loaded cover is cropped to fill the view; a missing or failed one gets the fallback image).
 */
package com.ss.android.ugc.aweme.comment.adapter.vh.components

import android.graphics.drawable.Animatable
import android.net.Uri
import app.model.ImageLoadListener
import app.model.VideoReplyImageListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

class VideoReplyComponent(val imageView: SimpleDraweeView?) {
    val imageLoadListener: ImageLoadListener = VideoReplyImageListener(this)

    fun bindCover(url: String?) {
        val view = imageView ?: return
        if (url.isNullOrEmpty()) {
            imageLoadListener.onFail()
            return
        }
        view.controller = Fresco.newDraweeControllerBuilder()
            .setOldController(view.controller)
            .setUri(Uri.parse(url))
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    imageLoadListener.applyCenterCrop()
                    imageLoadListener.onSuccess()
                }

                override fun onFailure(id: String?, throwable: Throwable?) {
                    imageLoadListener.onFail()
                }
            })
            .build()
    }
}
