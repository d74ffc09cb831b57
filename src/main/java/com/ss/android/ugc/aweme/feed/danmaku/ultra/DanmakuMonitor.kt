package com.ss.android.ugc.aweme.feed.danmaku.ultra

import kotlinx.coroutines.flow.MutableStateFlow

/** The danmaku render monitor: the state of the danmaku now showing, for the service to hand out (none yet). */
object DanmakuMonitor {
    @JvmField val danmakuStateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
}
