package X

/** The danmaku blocking-words panel's state: whether blocking is on, and the blocked words. */
data class BlockingWordsState(val enabled: Boolean, val words: List<String>)
