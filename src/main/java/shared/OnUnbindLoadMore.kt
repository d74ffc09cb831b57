package shared

import com.bytedance.locallife.dito.common.view.DitoLoadMoreModel

/** An unbound local-life load-more model stops hearing its page's components ([OnBindLoadMore]). */
class OnUnbindLoadMore(private val model: DitoLoadMoreModel) : Runnable {
    override fun run() {
        model.viewModel.dataCenter.componentWillAppear.removeObserver(model.listObserver)
    }
}
