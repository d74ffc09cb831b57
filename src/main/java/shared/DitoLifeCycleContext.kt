package shared

/** [X.DitoLifeCycleContext], under the package the POI page's plug-ins import it from. */
typealias DitoLifeCycleContext = X.DitoLifeCycleContext
