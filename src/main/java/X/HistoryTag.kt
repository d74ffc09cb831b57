package X

/** Tags the results of history-message requests. */
object HistoryTag
