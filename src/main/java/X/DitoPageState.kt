package X

/** The page-stage context that dito plugins are told of, under the name some plugins give it. */
typealias DitoPageState = DitoLifeCycleContext
