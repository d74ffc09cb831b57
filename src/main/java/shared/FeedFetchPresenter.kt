package shared

import com.ss.android.ugc.aweme.common.BaseModel
import com.ss.android.ugc.aweme.common.BasePresenter
import com.ss.android.ugc.aweme.common.IBaseView
import com.ss.android.ugc.aweme.common.presenter.IBaseListView

/** A presenter of a feed's fetch model, named by its tag ("nearby_publish" for the publish feed). */
open class FeedFetchPresenter(val tag: String) : BasePresenter<BaseModel<*>, IBaseView>() {
    /** A list view bound to it is told the error that ended a load. */
    override fun onFailed(e: Exception) {
        (mView as? IBaseListView<*>)?.showLoadError(e)
    }
}
