package support

/** A Dito page's list load ([X.ListLoadState]), under the name an observer of the fragment imports it by. */
typealias ListLoadState = X.ListLoadState
