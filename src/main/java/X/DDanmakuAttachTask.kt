package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import kotlinx.coroutines.CoroutineScope

/** On the main thread: binds the presenter's current render request to the host. */
class DDanmakuAttachTask(val presenter: DanmakuModule.DDanmakuPresenter, val largeFont: Boolean, val module: DanmakuModule, val renderHost: DanmakuRenderHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        renderHost.bind(presenter.buildRenderRequest())
    }
}
