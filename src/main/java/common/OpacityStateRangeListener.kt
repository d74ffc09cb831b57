package common

import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel
import com.ss.android.ugc.aweme.views.seekbar.RangeSeekBar
/** Moving the opacity bar sets the store's opacity (percent, within the range). */
class OpacityStateRangeListener(val panel: DanmakuLandscapeSettingPanel, val range: IntRange) : RangeSeekBar.OnRangeChangedListener {
    override fun onRangeChanged(view: RangeSeekBar, value: Float, fromUser: Boolean) {
        if (fromUser) panel.blockingWordsStore.setOpacity(value.toInt().coerceIn(range))
    }
}
