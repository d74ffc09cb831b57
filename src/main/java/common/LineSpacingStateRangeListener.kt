package common

import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel
import com.ss.android.ugc.aweme.views.seekbar.RangeSeekBar
/** Moving the line spacing bar sets the store's line spacing to the option of the bar's step. */
class LineSpacingStateRangeListener(val panel: DanmakuLandscapeSettingPanel) : RangeSeekBar.OnRangeChangedListener {
    override fun onRangeChanged(view: RangeSeekBar, value: Float, fromUser: Boolean) {
        if (!fromUser) return
        val options = panel.blockingWordsStore.options.lineSpacingOptions()
        panel.blockingWordsStore.setLineSpacingId(options[view.step().coerceIn(0, options.size - 1)].id)
    }
}
