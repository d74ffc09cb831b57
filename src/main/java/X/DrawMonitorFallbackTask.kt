package X

/**
 * Posted by C2FeedDrawMonitorHelper after it took a task, on the default (post-optimised) path: the
 * same work as [DrawMonitorPostTask], the next waiting task handled in a message of its own.
 */
typealias DrawMonitorFallbackTask = DrawMonitorPostTask
