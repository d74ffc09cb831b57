package shared

/** A change in a Dito page's data, under the package the POI detail plug-ins import it from. */
typealias DataChangeEvent = X.DataChangeEvent
