package X

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig

/**
 * Applies a danmaku style change to a key's config: the config re-pushes its render settings and
 * signals the change on its change LiveData, for the views showing that key to re-read it.
 */
class DanmakuConfigStore private constructor(val config: DanmakuConfigProvider) {
    fun setSimpleMode(simple: Boolean) {
        config.unitLiveData?.postValue(Unit)
    }

    fun applyStyle(index: Int, simpleDanmaku: Boolean) {
        (config as? DanmakuConfig)?.refresh()
        config.unitLiveData?.postValue(Unit)
    }

    /** The key's danmaku text size: its lazy text size, when the config is a DanmakuConfig. */
    fun textSize(): Float? = ((config as? DanmakuConfig)?.lazyTextSize?.value as? Number)?.toFloat()

    /** How many danmaku lines the key shows: its layout's line limit, when the config is a DanmakuConfig. */
    fun lineCount(): Int? = (config as? DanmakuConfig)?.layoutConfig?.lineLimit

    companion object {
        @JvmStatic fun of(config: DanmakuConfigProvider): DanmakuConfigStore = DanmakuConfigStore(config)
    }
}
