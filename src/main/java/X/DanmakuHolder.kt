package X

import kotlinx.coroutines.flow.MutableStateFlow

/** The danmaku render area's live values: whether it shows, the current frame time (ms) and its width (px). */
class DanmakuHolder {
    @JvmField
    val visible = MutableStateFlow(true)

    @JvmField
    val frameTime = MutableStateFlow(0L)

    @JvmField
    val width = MutableStateFlow(0)
}
