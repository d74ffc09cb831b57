package X

/**
 * The item a MonitorTask stands for, kept in C2FeedDrawMonitorHelper's seen list; items of equal
 * tasks are equal, so an item is handled once.
 */
data class MonitorItem(val task: MonitorTask)
