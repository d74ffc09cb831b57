package X

import kotlinx.coroutines.flow.MutableStateFlow

/** The danmaku state flow that the debug switch hands out in place of the monitor's. */
object DanmakuFlowHolder {
    @JvmField val stateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
}
