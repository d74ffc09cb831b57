package common

import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel
/** Shows a speed option on the panel's speed text and bar. */
class SpeedCollector(val panel: DanmakuLandscapeSettingPanel) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        val text = panel.getRepository().speedText(value)
        panel.speedText?.text = text
        panel.speedText?.contentDescription = text
        panel.speedSeekBar?.setStep(value)
    }
}
