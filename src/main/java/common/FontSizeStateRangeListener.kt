package common

import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel
import com.ss.android.ugc.aweme.views.seekbar.RangeSeekBar
/** Moving the font size bar sets the store's font size to the option of the bar's step. */
class FontSizeStateRangeListener(val panel: DanmakuLandscapeSettingPanel) : RangeSeekBar.OnRangeChangedListener {
    override fun onRangeChanged(view: RangeSeekBar, value: Float, fromUser: Boolean) {
        if (!fromUser) return
        val options = panel.blockingWordsStore.options.fontSizeOptions()
        panel.blockingWordsStore.setFontSizeId(options[view.step().coerceIn(0, options.size - 1)].id)
    }
}
