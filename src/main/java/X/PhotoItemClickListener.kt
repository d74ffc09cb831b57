package X

import android.view.View
import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcPhotoItemView
import com.ss.android.ugc.aweme.poi.ugc.ui.RatePhotosView

/**
 * A tap on cell [index] of a rating's photo grid (of [count] cells): where the grid's photos take taps
 * it opens the preview there and tells the grid's callback so (true); otherwise the callback hears
 * the tap (false) and the card handles it.
 */
class PhotoItemClickListener(
    private val photosView: RatePhotosView,
    private val itemView: PoiUgcPhotoItemView,
    private val item: PoiUgcItem,
    private val index: Int,
    private val position: Int,
    private val count: Int,
    private val style: PoiStyleHelper?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (photosView.clickable) {
            photosView.showPreview(photosView.context, item, itemView.imageView, index, position, count, photosView, style)
        }
        photosView.photoCallback?.invoke(photosView.clickable, item, position)
    }
}
