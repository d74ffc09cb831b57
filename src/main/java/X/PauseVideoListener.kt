package X

import androidx.recyclerview.widget.RecyclerView

/** Stops the playback of each visible feed card of a POI page. */
class PauseVideoListener : VideoPlayManager.Listener {
    override fun onAttached(recyclerView: RecyclerView, feedViews: List<UgcFeedViewContract>) {
        feedViews.forEach { it.stopPlayback() }
    }
}
