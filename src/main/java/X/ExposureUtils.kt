package X

import com.ss.android.ugc.aweme.search.api.spv.model.SlidesPhotosModel
import com.ss.ugc.aweme.PhotoModel

/** Which photos of a slides page have been shown (exposed) since the page's last reset. */
object ExposureUtils {
    /** Whether every photo of the page is among those shown; a page without photos never is. */
    @JvmStatic
    fun hasShown(page: SlidesPhotosModel, shown: List<PhotoModel>): Boolean =
        page.photos.isNotEmpty() && shown.containsAll(page.photos)

    /** Records the page's photos as shown, each once. */
    @JvmStatic
    fun tryRecordShown(page: SlidesPhotosModel, shown: MutableList<PhotoModel>) {
        page.photos.filterNot { it in shown }.forEach { shown.add(it) }
    }
}
