package support

/** The Dito popup behavior's states ([X.DitoBehaviorState]), under the name an observer imports. */
typealias DitoBehaviorState = X.DitoBehaviorState
