package X

/** The part-show video delegate's entry in the search page's scroll-state listeners; no first-commit file calls it, so it holds the delegate only. */
class ScrollStateListener(@JvmField val callback: PlayDelegateCallback)
