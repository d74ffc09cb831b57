package X

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.monitor.C2FeedDrawMonitorHelper

/**
 * Posted by C2FeedDrawMonitorHelper after it took a task, on the default (post-optimised) path: the
 * next waiting task is handled in a message of its own.
 */
class DrawMonitorFallbackTask(val helper: C2FeedDrawMonitorHelper) : Runnable {
    override fun run() {
        helper.processNextTask()
    }
}
