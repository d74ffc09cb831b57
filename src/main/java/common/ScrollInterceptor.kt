package common

/** A layer that takes the scroll of a touch moving by dx, dy. */
interface ScrollInterceptor {
    fun isInteractive(dx: Int, dy: Int): Boolean
}
