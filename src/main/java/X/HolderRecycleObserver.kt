package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import androidx.lifecycle.Observer

/** Unbinds the danmaku presenter when its feed item holder is recycled. */
class HolderRecycleObserver(val presenter: DanmakuModule.Presenter) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (presenter.hasBind()) {
            presenter.unBindSafe()
        }
    }
}
