/*
 * Detaching marks the binder as no longer attached and frees the renderer's binder slot if the
 * slot still points to this binder.
 */
package X

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig

/** Binds one item's danmaku to a surface renderer. */
class DanmakuBinder(
    val model: DanmakuFeedModel,
    val render: DanmakuSurfaceRenderer,
    val config: DanmakuConfig,
    val screenState: BlockingWordsStore?,
) {
    var attached: Boolean = true

    fun detach(clear: Boolean, immediately: Boolean) {
        attached = false
        // An identity check, so a renderer already rebound to another binder keeps that binder.
        if (render.binder === this) {
            render.binder = null
        }
    }
}
