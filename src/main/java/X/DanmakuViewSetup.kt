package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import com.bytedance.common.ultra.danmaku.view.DanmakuFunctorView
import android.widget.Space
import kotlinx.coroutines.CoroutineScope

/** On the main thread: puts the danmaku view (and, for a hosted module, the feature space) into the module's frame. */
class DanmakuViewSetup(val module: DanmakuModule, val presenter: DanmakuModule.Presenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val frame = module.frameLayout
        if (presenter.danmakuView == null) {
            val view = DanmakuFunctorView(frame.context)
            module.functorView = view
            presenter.danmakuView = view
            frame.addView(view, -1, -1)
        }
        if (module.params.hostView != null) {
            val space = Space(frame.context)
            module.spaceView = space
            frame.addView(space)
        }
    }
}
