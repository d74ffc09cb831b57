package X

import com.bytedance.ies.ugc.aweme.dito.view.DitoLoadMoreModel

/** The load status the page reports for a load-more component becomes the component's status. */
class LoadMoreUpdateCallback(private val model: DitoLoadMoreModel, private val status: Int) : Runnable {
    override fun run() {
        model.loadStatus.value = status
    }
}
