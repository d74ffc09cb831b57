package common

/** Where prefetch work runs, under the package some plug-ins import it from. */
typealias PrefetchThreadMode = threading.PrefetchThreadMode
