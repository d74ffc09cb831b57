package X

import androidx.recyclerview.widget.RecyclerView

/** The page's feed as its play strategy sees it: it tells callbacks of page scrolls and listeners of scroll-state changes. */
interface PlayStrategyHost {
    fun addScrollCallback(callback: Runnable)
    fun addScrollListener(listener: RecyclerView.OnScrollListener)
}
