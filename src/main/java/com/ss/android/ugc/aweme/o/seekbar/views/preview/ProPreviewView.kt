package com.ss.android.ugc.aweme.o.seekbar.views.preview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView
import common.PreviewConfig

/**
 * The seek bar's thumbnail preview: the thumbnail at the bar's progress, at least the config's
 * minimum size.
 */
class ProPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleDraweeView(context, attrs) {
    /** The progress (0..1) whose thumbnail the preview stands for. */
    var thumbProgress: Float = 0f
        private set

    fun applyConfig(config: PreviewConfig) {
        minimumWidth = config.sizeMin.first
        minimumHeight = config.sizeMin.second
    }

    fun setThumbProgress(progress: Float) {
        thumbProgress = progress
    }

    fun setThumbnail(bitmap: Bitmap?) {
        setImageBitmap(bitmap)
    }
}
