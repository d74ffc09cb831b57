package support

/** The Dito page's [X.ChangeEvent], under the name some of the fragment's observers import it by. */
typealias ChangeEvent = X.ChangeEvent
