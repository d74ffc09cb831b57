package X

/**
 * Tells a detail page's auto play whether it may move on to the next item when one finishes:
 * true or false decides, null leaves it to the page's source.
 */
fun interface PlayEnableChecker {
    fun enable(): Boolean?
}
