package X

/**
 * A listener that an interact behavior keeps for its page's scrolling (addScrollListener).
 */
interface ScrollListener
