package X

import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** Hands a Dito list's scrolls and scroll states to its fragment, which posts them as page events. */
class RecycleScrollListener(private val fragment: DitoFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.updateScrollEvent(dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.onScrollStateChanged(recyclerView, newState)
    }
}
