package X

/** A blocking word the danmaku blocking-words panels list and the input can be opened for; never an own video's item. */
open class BlockingWordEntry(val word: String? = null)
