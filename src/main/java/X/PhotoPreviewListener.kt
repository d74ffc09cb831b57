package X

import android.content.Context
import com.ss.android.ugc.aweme.poi.photodraweeview.PoiPreviewDialog
import com.ss.android.ugc.aweme.poi.photodraweeview.indicator.PoiUgcRateDecorateView
import com.ss.android.ugc.aweme.poi.ugc.ui.RatePhotosView

/**
 * Follows the photo preview that a rating's grid opened: while it is open the grid's
 * [RatePhotosView.decorateView] is the indicator laid over it (page of all [images]), kept on the
 * page shown; once it closes the grid has none.
 */
class PhotoPreviewListener(
    private val ratePhotosView: RatePhotosView,
    private val context: Context,
    private val dialog: PoiPreviewDialog,
    private val item: PoiUgcItem,
    private val position: Int,
    private val index: Int,
    private val images: List<PhotoImageModel>,
    private val params: PoiPhotoPreviewParams,
    private val style: PoiStyleHelper?,
    private val count: Int,
    private val photosView: RatePhotosView,
) : PoiPreviewDialog.OnImagePreviewListener {
    override fun onShow(index: Int) {
        val decorate = PoiUgcRateDecorateView(context)
        decorate.bind(images.size, index)
        dialog.addDecorateView(decorate)
        ratePhotosView.decorateView = decorate
    }

    override fun onPageSelected(index: Int) {
        ratePhotosView.decorateView?.setIndex(index)
    }

    override fun onDismiss(index: Int) {
        ratePhotosView.decorateView = null
    }
}
