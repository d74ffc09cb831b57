package common

import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel
/** Shows a font size option (by id) on the panel's font size text and bar. */
class FontSizeCollector(val panel: DanmakuLandscapeSettingPanel) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        val index = panel.blockingWordsStore.options.fontSizeOptions().indexOfFirst { it.id == value }.coerceAtLeast(0)
        val text = panel.getRepository().fontSizeText(index)
        panel.fontSizeText?.text = text
        panel.fontSizeText?.contentDescription = text
        panel.fontSizeSeekBar?.setStep(index)
    }
}
