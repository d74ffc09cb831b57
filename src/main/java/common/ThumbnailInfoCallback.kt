package common

import com.ss.android.ugc.aweme.o.seekbar.core.components.preview.ProPreviewViewComponent

/** Takes the thumbnails' height-to-width ratio once their info is loaded and sizes the preview to it. */
class ThumbnailInfoCallback(val component: ProPreviewViewComponent, val media: MediaData) : (Int, Int) -> Unit {
    override fun invoke(width: Int, height: Int) {
        if (width <= 0) return
        component.ratio = height.toFloat() / width
        component.layoutPreview(component.previewView)
    }
}
