package X

import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuActivityLayerPresenter

/**
 * The activity layer's observer of the danmaku view model's extra (play) data. The first commit
 * shows nothing it does with the data, so it does nothing.
 */
class DanmakuPlayObserver(val presenter: DanmakuActivityLayerPresenter) : Observer<DanmakuDataBean?> {
    override fun onChanged(value: DanmakuDataBean?) {
    }
}
