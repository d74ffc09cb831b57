package common

/** The registry of the Lynx cards made ahead, under the package some plug-ins import it from. */
typealias CubePrefetchRegistry = X.CubePrefetchRegistry
