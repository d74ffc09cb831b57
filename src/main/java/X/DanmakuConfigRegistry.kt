package X

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig

/** The danmaku config of a key, made on first use and kept in DanmakuConfig's shared map. */
object DanmakuConfigRegistry {
    @JvmStatic
    fun get(key: String): DanmakuConfigProvider = synchronized(DanmakuConfig.sConfigs) {
        DanmakuConfig.sConfigs.getOrPut(key) { DanmakuConfig(key) }
    }

    /** The same config, as the DanmakuConfig it is. */
    @JvmStatic
    fun configFor(key: String): DanmakuConfig = get(key) as DanmakuConfig
}
