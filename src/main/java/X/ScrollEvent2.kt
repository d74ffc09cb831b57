package X

/** What started a lazy-load signal of a Dito page: a touch, or (null) anything else. */
class ScrollEvent2(private val source: ScrollSource?) {
    fun getSource(): ScrollSource? = source
}

enum class ScrollSource {
    Touch
}
