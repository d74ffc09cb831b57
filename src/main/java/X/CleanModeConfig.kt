package X

import com.ss.android.ugc.aweme.feed.param.FeedParam

/**
 * Which feeds (by event type) have the clean-mode button. It is a setting; none is served here,
 * so no feed has it until one is set.
 */
object CleanModeConfig {
    @JvmField
    val enabledEventTypes: MutableSet<String> = java.util.concurrent.CopyOnWriteArraySet()

    @JvmStatic
    fun isEnabled(feedParam: FeedParam?): Boolean {
        val eventType = feedParam?.eventType ?: return false
        return eventType in enabledEventTypes
    }
}
