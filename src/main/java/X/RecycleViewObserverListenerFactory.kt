package X

import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Makes the listener that tells a Dito page's interact behavior (its popup or bounce) the list's
 * scroll states, for the behavior's callbacks.
 */
class RecycleViewObserverListenerFactory(private val fragment: DitoFragment) : () -> RecyclerView.OnScrollListener {
    override fun invoke(): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            fragment.interactBehavior?.notifyScrollStateChanged(newState)
        }
    }
}
