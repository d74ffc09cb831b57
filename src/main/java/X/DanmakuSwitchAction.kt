package X

import android.os.Looper
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig

/**
 * Applies a danmaku switch change to a key's config: its enabled state becomes the new value (at
 * once on the main thread, else posted to it).
 */
class DanmakuSwitchAction(
    val key: String,
    val source: String?,
    val enabled: Boolean,
    val config: DanmakuConfig,
    val simple: Boolean,
) : () -> Unit {
    override fun invoke() {
        val data = config.resolveEnabled()
        if (Looper.myLooper() == Looper.getMainLooper()) data.setValue(enabled) else data.postValue(enabled)
    }
}
