package X

/** Run on each tick of a Dito page's scroll retry chain (the tick's number, from 0). */
fun interface ScrollRetryCallback {
    fun onRetry(tick: Long)
}
