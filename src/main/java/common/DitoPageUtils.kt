package common

/** The Dito page helpers, under the package some plug-ins import them from. */
typealias DitoPageUtils = X.DitoPageUtils
