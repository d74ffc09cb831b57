package support

/** The Dito page's [X.DitoScrollTask], under the name some of the fragment's observers import it by. */
typealias DitoScrollTask = X.DitoScrollTask
