package X

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.kiwi.presenter.QContext

/** A feed bottom bar's Kiwi context: the screen's, plus the item bound now and its event type. */
class FeedBottomQContext(base: QContext) : QContext(base.context, base.uiManager) {
    @JvmField
    var aweme: Aweme? = null
    @JvmField
    var eventType: String? = null

    init {
        fragment = base.fragment
    }
}
