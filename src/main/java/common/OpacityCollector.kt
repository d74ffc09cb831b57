package common

import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel
/** Shows an opacity (percent) on the panel's opacity text and bar. */
class OpacityCollector(val panel: DanmakuLandscapeSettingPanel) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        val text = "$value%"
        panel.opacityText?.text = text
        panel.opacityText?.contentDescription = text
        panel.opacitySeekBar?.setProgress(value.toFloat())
    }
}
