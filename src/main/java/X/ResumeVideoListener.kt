package X

import androidx.recyclerview.widget.RecyclerView

/**
 * Told a POI page's visible feed cards when the page shows again. No first-commit code shows what
 * it resumes (the card contract has no play call), so it does nothing.
 */
class ResumeVideoListener : VideoPlayManager.Listener {
    override fun onAttached(recyclerView: RecyclerView, feedViews: List<UgcFeedViewContract>) {
    }
}
