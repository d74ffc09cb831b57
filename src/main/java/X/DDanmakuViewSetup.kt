package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import com.bytedance.common.ultra.danmaku.ddanmaku.DDanmakuComposeView
import android.widget.Space
import kotlinx.coroutines.CoroutineScope

/** On the main thread: puts the compose view (and, for a hosted module, the feature space) into the module's frame. */
class DDanmakuViewSetup(val module: DanmakuModule, val renderHost: DanmakuRenderHost, val presenter: DanmakuModule.DDanmakuPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val frame = module.frameLayout
        if (presenter.composeView == null) {
            val view = DDanmakuComposeView(frame.context)
            presenter.composeView = view
            frame.addView(view, -1, -1)
        }
        if (module.params.hostView != null) {
            val space = Space(frame.context)
            module.spaceView = space
            frame.addView(space)
        }
    }
}
