package X

import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.search.api.spv.model.SlidesPhotosModel
import com.ss.android.ugc.aweme.search.api.spv.ui.ISlidesContext

/**
 * Base of a slides page's presenters: the page's params, context and view model, the photo page it
 * is bound to, and the page's events (binding, selection, scrolls) it is told of.
 */
abstract class BaseSlidesPresenter(val params: SlidesParams, val slidesContext: ISlidesContext) {
    val viewModel: SlidesViewModel
        get() = params.viewModel
    val baseParams: Map<String, String>
        get() = params.baseParams
    val aweme: Aweme?
        get() = params.aweme
    val enterFrom: String?
        get() = params.enterFrom

    /** The photo page bound now; null when unbound. */
    var photosModel: SlidesPhotosModel? = null
        private set

    fun bind(model: SlidesPhotosModel) {
        photosModel = model
        onBind(model)
    }

    fun unbind() {
        onUnbind()
        photosModel = null
    }

    abstract fun reset()
    abstract fun onPageScrollStateChanged(state: Int)
    abstract fun onSelected(selected: Boolean)
    abstract fun onBind(slidesPhotoModel: SlidesPhotosModel)
    abstract fun observeLiveData(fragment: Fragment)
    abstract fun onUnbind()
    abstract fun recordPageShown(page: Int)
    abstract fun onPageSelected(position: Int)
}
