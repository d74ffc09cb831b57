package common

import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel
import com.ss.android.ugc.aweme.views.seekbar.RangeSeekBar
/** Moving the bar writes its step to the repository and shows it. */
class LineSpacingRangeListener(val panel: DanmakuLandscapeSettingPanel) : RangeSeekBar.OnRangeChangedListener {
    override fun onRangeChanged(view: RangeSeekBar, value: Float, fromUser: Boolean) {
        if (fromUser) panel.updateLineSpacing(view.step(), true, false)
    }
}
