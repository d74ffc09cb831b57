package shared

import com.bytedance.locallife.dito.common.view.DitoLoadMoreModel

/** The load status the page reports for a local-life load-more component becomes the component's status. */
class LoadStatusAction(private val model: DitoLoadMoreModel, private val status: Int) : Runnable {
    override fun run() {
        model.loadStatus.value = status
    }
}
