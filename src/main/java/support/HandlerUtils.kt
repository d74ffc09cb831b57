package support

/** The Dito page's [X.HandlerUtils], under the name some of the fragment's observers import it by. */
typealias HandlerUtils = X.HandlerUtils
