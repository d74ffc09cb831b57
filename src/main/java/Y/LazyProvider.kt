package Y

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService

/**
 * A no-argument function chosen by kind that gives the player-mode danmaku entry its lazy values:
 * 35 the danmaku config key it follows ("portrait", the feed's key), 36 the danmaku service.
 */
class LazyProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        35 -> "portrait"
        36 -> DanmakuService.getService()
        else -> null
    }
}
