package common

import android.view.View
import com.ss.android.ugc.aweme.o.seekbar.core.components.preview.ProPreviewViewComponent

/**
 * Shows a loaded thumbnail in the preview (the preview is then shown) and has the component log
 * it. A thumbnail that could not be made leaves the preview as it is.
 */
class ThumbnailRequestCallback(val percent: Float, val component: ProPreviewViewComponent) : (ThumbnailResult) -> Unit {
    override fun invoke(result: ThumbnailResult) {
        val view = component.previewView
        if (result.bitmap != null && view != null) {
            view.setThumbnail(result.bitmap)
            view.visibility = View.VISIBLE
            component.state.previewShown.setValue(true, component)
        }
        component.notifyProgressThumbnail(result)
    }
}
