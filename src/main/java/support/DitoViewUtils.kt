package support

/** The Dito fragment's view helpers ([X.DitoViewUtils]), under the name some observers import. */
typealias DitoViewUtils = X.DitoViewUtils
