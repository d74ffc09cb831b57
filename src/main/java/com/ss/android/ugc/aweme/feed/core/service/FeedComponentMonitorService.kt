package com.ss.android.ugc.aweme.feed.core.service

/** The feed components' monitor: here it records which danmaku inputs were dismissed (by monitor key). */
class FeedComponentMonitorService private constructor() {
    val dismissedKeys: MutableList<String?> = java.util.concurrent.CopyOnWriteArrayList()

    /** The components whose show was reported, in order. */
    val shownComponents: MutableList<Any> = java.util.concurrent.CopyOnWriteArrayList()

    fun reportShow(component: Any) {
        shownComponents.add(component)
    }

    fun onDanmakuInputDismiss(key: String?) {
        dismissedKeys.add(key)
    }

    companion object {
        @JvmField val instance = FeedComponentMonitorService()
    }
}
