package support

/** The Dito page's [X.ChangeType], under the name some of the fragment's observers import it by. */
typealias ChangeType = X.ChangeType
