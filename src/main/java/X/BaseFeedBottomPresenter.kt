package X

import android.view.View
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QContext

/**
 * Base of a feed item's bottom bar presenter. [bind] takes the item (a [VideoItemParams]) into the
 * context, then draws the bar ([bindView], [bindIcon]) and reports its show ([reportTrendingShow]).
 */
abstract class BaseFeedBottomPresenter(
    @JvmField val holder: SearchBarView,
    qContext: QContext,
    @JvmField val view: View,
    @JvmField val host: PresenterHost
) {
    @JvmField
    val qContext: FeedBottomQContext = qContext as? FeedBottomQContext ?: FeedBottomQContext(qContext)

    @JvmField
    var model: QModel? = null

    open fun bind(model: QModel?) {
        this.model = model
        val params = model as? VideoItemParams
        qContext.aweme = params?.aweme
        qContext.eventType = params?.eventType
        bindView(model, view)
        bindIcon(model)
        reportTrendingShow()
    }

    open fun unbind() {
        model = null
    }

    abstract fun bindView(qModel: QModel?, view: View)

    open fun bindIcon(qModel: QModel?) {
    }

    open fun reportTrendingShow() {
    }
}
