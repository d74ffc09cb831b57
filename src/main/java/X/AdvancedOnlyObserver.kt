package X

import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig

/**
 * Under the close-all experiment, hands the latest per-video danmaku change on to the key's
 * behaviour config, so that the danmaku views hear per-video closes too.
 */
class AdvancedOnlyObserver(val config: DanmakuConfig) : Observer<RecentCloseVideoInfo?> {
    override fun onChanged(value: RecentCloseVideoInfo?) {
        config.behaviorConfig.setValue(value)
    }
}
