package common

import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel
import com.ss.android.ugc.aweme.views.seekbar.RangeSeekBar
/** Moving the bar writes its step to the repository and shows it. */
class FontSizeRangeListener(val panel: DanmakuLandscapeSettingPanel) : RangeSeekBar.OnRangeChangedListener {
    override fun onRangeChanged(view: RangeSeekBar, value: Float, fromUser: Boolean) {
        if (fromUser) panel.updateFontSize(view.step(), true, false)
    }
}
