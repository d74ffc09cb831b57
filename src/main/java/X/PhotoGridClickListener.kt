package X

import android.view.View
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcPhotoItemView
import com.ss.android.ugc.aweme.poi.ugc.ui.RatePhotosView

/**
 * A tap on the single photo of a rating's grid: as [PhotoItemClickListener], on its first (only)
 * photo of [photos].
 */
class PhotoGridClickListener(
    private val photosView: RatePhotosView,
    private val itemView: PoiUgcPhotoItemView,
    private val item: PoiUgcItem,
    private val position: Int,
    private val photos: List<UrlModel>,
    private val style: PoiStyleHelper?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        PhotoItemClickListener(photosView, itemView, item, 0, position, photos.size, style).onClick(v)
    }
}
