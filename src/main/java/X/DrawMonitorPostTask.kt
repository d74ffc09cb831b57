package X

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.monitor.C2FeedDrawMonitorHelper

/**
 * Posted by C2FeedDrawMonitorHelper after it took a task, with the post optimisation off: handles
 * the next waiting task in this message.
 */
class DrawMonitorPostTask(val helper: C2FeedDrawMonitorHelper) : Runnable {
    override fun run() {
        helper.processNextTask()
    }
}
