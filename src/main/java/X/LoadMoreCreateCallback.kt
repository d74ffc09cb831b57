package X

import com.bytedance.ies.ugc.aweme.dito.view.DitoLoadMoreModel

/**
 * Run as a load-more model is created: the model hears each component of the page about to appear
 * ([com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter.componentWillAppear]), for as
 * long as the page fragment lives.
 */
class LoadMoreCreateCallback(private val model: DitoLoadMoreModel) : Runnable {
    override fun run() {
        model.viewModel.dataCenter.componentWillAppear.observe(model.viewModel.getListHost(), model.nodeUpdateObserver)
    }
}
