package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import kotlinx.coroutines.CoroutineScope

/** On the main thread: attaches the renderer to the presenter as its surface renderer and binds the current item. */
class DanmakuAttachTask(val presenter: DanmakuModule.Presenter, val render: DanmakuSurfaceRendererImpl, val largeFont: Boolean, val module: DanmakuModule) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.surfaceRenderer = render
        presenter.updateRenderTask()
    }
}
