package X

import Y.DDanmakuBinderCallback
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig

/** Binds one item's danmaku to the DDanmaku render host: the item, its key's config and the large-font screen state. */
class DDanmakuBinder(
    val model: DanmakuFeedModel,
    val config: DanmakuConfig,
    val screenState: BlockingWordsStore?,
    val callback: DDanmakuBinderCallback,
) {
    var attached: Boolean = true

    fun detach(clear: Boolean, immediately: Boolean) {
        attached = false
    }
}
