package X

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView
import io.reactivex.functions.Consumer

/**
 * The answer to a rating card's digg or bury request ([rankDigg]); the card showed the new state
 * when it was tapped, so an answer changes nothing more.
 */
class DiggSubscriber(
    private val rankDigg: Int,
    private val card: PoiUgcFlowFeedView,
    private val item: PoiUgcItem,
    private val commentPicStatus: String?,
    private val dig: Boolean,
) : Consumer<Any?> {
    override fun accept(response: Any?) {
    }
}
