package shared

import com.bytedance.locallife.dito.common.view.DitoLoadMoreModel

/** A bound local-life load-more model hears each component of its page about to appear, until it is unbound. */
class OnBindLoadMore(private val model: DitoLoadMoreModel) : Runnable {
    override fun run() {
        model.viewModel.dataCenter.componentWillAppear.observe(model.viewModel.getListHost(), model.listObserver)
    }
}
