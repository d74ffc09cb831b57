package X

import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuActivityLayerPresenter

/**
 * The activity layer's observer of the danmaku view model's layer data. The first commit shows
 * nothing it does with the data (no layer is played in the app), so it does nothing.
 */
class DanmakuStatusObserver(val presenter: DanmakuActivityLayerPresenter) : Observer<DanmakuDataBean?> {
    override fun onChanged(value: DanmakuDataBean?) {
    }
}
