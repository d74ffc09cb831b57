package X

import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.bytedance.dux.window.bean.WindowSize
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanVerticalVisiblePresenter

/** On a window size change, the vertical entry checks the pad multi-screen state again. */
class DanVerticalWindowSizeListener(val presenter: DanVerticalVisiblePresenter) : Observer<WindowSize> {
    override fun onChanged(value: WindowSize?) {
        presenter.checkPadMultiScreenExperimentState()
    }
}
