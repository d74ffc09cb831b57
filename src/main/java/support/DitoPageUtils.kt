package support

/** The Dito page's [X.DitoPageUtils], under the name some of the fragment's observers import it by. */
typealias DitoPageUtils = X.DitoPageUtils
