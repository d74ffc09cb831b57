package X

/** A Dito page's list load, under the name the load-state readers give it. */
typealias ListLoadState = support.ListLoadState
