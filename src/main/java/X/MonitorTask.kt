package X

/**
 * One drawn feed item that C2FeedDrawMonitorHelper is asked to report, named by its key (the item's
 * id); two tasks of one key are one item.
 */
data class MonitorTask(val key: String)
