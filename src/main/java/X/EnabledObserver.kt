package X

import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig

/** Hands a key's enabled state on to its behaviour config, which the danmaku views observe. */
class EnabledObserver(val config: DanmakuConfig) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        config.behaviorConfig.setValue(value)
    }
}
