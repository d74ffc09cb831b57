package X

import androidx.recyclerview.widget.RecyclerView

/**
 * Told a POI page's visible feed cards when the page shows again, for its play manager's auto
 * play. No first-commit code shows which card it starts (the card contract has no play call), so
 * it does nothing.
 */
class AutoPlayScrollListener(private val manager: VideoPlayManager) : VideoPlayManager.Listener {
    override fun onAttached(recyclerView: RecyclerView, feedViews: List<UgcFeedViewContract>) {
    }
}
