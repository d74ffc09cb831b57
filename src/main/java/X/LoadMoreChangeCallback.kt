package X

import com.bytedance.ies.ugc.aweme.dito.view.DitoLoadMoreModel

/** Run when a load-more model's data changes; no first-commit file shows more, so it does nothing. */
class LoadMoreChangeCallback(private val model: DitoLoadMoreModel) : Runnable {
    override fun run() {
    }
}
