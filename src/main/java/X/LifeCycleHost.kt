package X

/** The Dito page-stage context, under the name some plug-ins take it by. */
typealias LifeCycleHost = DitoLifeCycleContext
