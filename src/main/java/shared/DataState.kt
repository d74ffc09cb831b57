package shared

/** A stage of a Dito page's data, under the package the POI detail plug-ins import it from. */
typealias DataState = X.DataState
