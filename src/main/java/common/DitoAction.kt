package common

/** One action of a Dito node event, under the package some plug-ins import it from. */
typealias DitoAction = X.DitoAction
