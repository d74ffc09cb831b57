package com.ss.android.ugc.aweme.feed.core.service

/** The feed components' monitor: here it records which danmaku inputs were dismissed (by monitor key). */
class FeedComponentMonitorService private constructor() {
    val dismissedKeys: MutableList<String?> = java.util.concurrent.CopyOnWriteArrayList()

    fun onDanmakuInputDismiss(key: String?) {
        dismissedKeys.add(key)
    }

    companion object {
        @JvmField val instance = FeedComponentMonitorService()
    }
}
