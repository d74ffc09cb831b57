package common

/** The Dito page-stage context, under the name some plug-ins give it. */
typealias DitoPageState = X.DitoLifeCycleContext
