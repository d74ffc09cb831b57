package common

import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel
import com.ss.android.ugc.aweme.views.seekbar.RangeSeekBar
/** Moving the opacity bar writes the alpha to the repository and shows it. */
class RangeOpacityListener(val panel: DanmakuLandscapeSettingPanel) : RangeSeekBar.OnRangeChangedListener {
    override fun onRangeChanged(view: RangeSeekBar, value: Float, fromUser: Boolean) {
        if (fromUser) panel.updateOpacity(true, value, false)
    }
}
