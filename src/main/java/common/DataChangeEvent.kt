package common

/** A change in a Dito page's data, under the package some plug-ins import it from. */
typealias DataChangeEvent = X.DataChangeEvent
