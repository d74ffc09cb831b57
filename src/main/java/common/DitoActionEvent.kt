package common

/** A Dito page's action event, under the package some plug-ins import it from. */
typealias DitoActionEvent = X.DitoActionEvent
