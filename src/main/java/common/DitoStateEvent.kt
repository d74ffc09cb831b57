package common

/** A Dito page request stage, under the package some plug-ins import it from. */
typealias DitoStateEvent = X.DitoStateEvent
