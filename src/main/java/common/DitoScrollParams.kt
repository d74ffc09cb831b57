package common

/** A request to scroll a Dito page's list back to its top, under the package some plug-ins import it from. */
typealias DitoScrollParams = support.DitoScrollParams
