package X

import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailView

/**
 * A detail feed page's shared UI state: whether its player shows directly (read once from its
 * config), and its views by kind (none registered: null).
 */
class DetailUIContextImpl : IDetailFeedContext.UIContext {
    var showPlayerDirectly: Boolean? = null

    override fun <V> getDetailView(kind: DetailView<V>): V? = null
}
