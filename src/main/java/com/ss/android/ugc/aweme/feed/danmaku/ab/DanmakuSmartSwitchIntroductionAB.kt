package com.ss.android.ugc.aweme.feed.danmaku.ab

/**
 * The experiment config of the danmaku smart-switch introduction panel: the picture it shows, its
 * title and its description. The first commit holds no experiment value, so each stays empty until
 * the config is set.
 */
object DanmakuSmartSwitchIntroductionAB {
    class Config {
        var imageUrl: String = ""
        var title: String = ""
        var description: String = ""
    }

    @JvmField
    val config: Lazy<Config> = lazy { Config() }
}
