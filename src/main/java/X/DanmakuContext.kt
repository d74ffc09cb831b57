package X

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** One danmaku layer's context: its render area's values and the dispatcher its render work runs on (the main thread). */
class DanmakuContext(
    @JvmField val renderHolder: DanmakuHolder = DanmakuHolder(),
    @JvmField val dispatcher: MainCoroutineDispatcher = Dispatchers.Main,
) {
    fun drawContext(): DanmakuDrawContext = DanmakuDrawContext(this)
}
