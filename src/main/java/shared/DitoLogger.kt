package shared

/** The Dito pages' log, under the package some plug-ins import it from. */
typealias DitoLogger = X.DitoLogger
