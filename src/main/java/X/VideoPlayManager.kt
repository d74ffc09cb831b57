package X

import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.adapter.AbsDynamicViewHolder

/**
 * The video play of a POI page's feed: whether the page may play its videos now, the tag whose
 * videos it shows, the last play state, and the page's feed cards that play.
 */
class VideoPlayManager {
    /** The page lets its cards play (the page's "can_play_poi_videos" event turns it on). */
    var canPlayVideos: Boolean = false

    /** The feed tag picked last; a change of tag clears it. */
    var selectedTag: Any? = null

    /** The play state the page's current card should take (2: none to hand on). */
    var playState: Int = 2

    /** What a list's visible feed cards are told when it is attached to the list. */
    interface Listener {
        fun onAttached(recyclerView: RecyclerView, feedViews: List<UgcFeedViewContract>)
    }

    /** The first of the list's visible cards that plays a video, or null. */
    fun findFeedView(recyclerView: RecyclerView): UgcFeedViewContract? = visibleFeedViews(recyclerView).firstOrNull()

    companion object {
        /** Tells [listener] the list's visible feed cards now. */
        @JvmStatic
        fun attachListener(recyclerView: RecyclerView, listener: Listener) {
            listener.onAttached(recyclerView, visibleFeedViews(recyclerView))
        }

        /** The list's visible cards that play a video, in list order. */
        @JvmStatic
        fun visibleFeedViews(recyclerView: RecyclerView): List<UgcFeedViewContract> {
            val (start, end) = RecyclerViewPositionUtil.findVisibleRange(recyclerView)
            if (start == null || end == null) return emptyList()
            return (start..end).mapNotNull {
                (recyclerView.findViewHolderForAdapterPosition(it) as? AbsDynamicViewHolder)?.childView as? UgcFeedViewContract
            }
        }
    }
}
