package X

/** A blocking word the danmaku blocking-words panels list and the input can be opened for; never an own video's item. */
open class BlockingWordEntry(val word: String? = null) {
    /** The word as the list holds it; an absent word is empty. */
    val content: String
        get() = word.orEmpty()
}
