package common

import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel
/** Shows a line spacing option (by id) on the panel's line spacing text and bar. */
class LineSpacingCollector(val panel: DanmakuLandscapeSettingPanel) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        val index = panel.blockingWordsStore.options.lineSpacingOptions().indexOfFirst { it.id == value }.coerceAtLeast(0)
        val text = panel.getRepository().lineSpacingText(index)
        panel.lineSpacingText?.text = text
        panel.lineSpacingText?.contentDescription = text
        panel.lineSpacingSeekBar?.setStep(index)
    }
}
