package support

/** The Dito page's [X.DitoLogger], under the name some of the fragment's observers import it by. */
typealias DitoLogger = X.DitoLogger
