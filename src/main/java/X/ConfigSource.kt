package X

import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean

/** The danmaku config the settings give (the remote one); the defaults until the settings give one. */
object ConfigSource {
    @JvmField @Volatile var config: ConfigContentBean = ConfigContentBean()

    @JvmStatic fun getConfig(): ConfigContentBean = config
}
