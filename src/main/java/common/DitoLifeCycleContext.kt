package common

/** The Dito page-stage context, under the package some plug-ins import it from. */
typealias DitoLifeCycleContext = X.DitoLifeCycleContext
