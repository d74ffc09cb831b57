package X

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.monitor.C2FeedDrawMonitorHelper

/**
 * Ties a C2FeedDrawMonitorHelper's clean-up to the view model: once it is cleared, its handler drops
 * the posted work and its queues are emptied.
 */
class DrawMonitorRegistrar(helper: C2FeedDrawMonitorHelper) {
    init {
        helper.addCloseable(AutoCloseable {
            helper.handler.removeCallbacksAndMessages(null)
            helper.taskQueue.clear()
            helper.pendingItems.clear()
            helper.seenItems.clear()
        })
    }
}
