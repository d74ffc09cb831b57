package shared

/** [X.DitoPageUtils], under the package the POI page's plug-ins import it from. */
typealias DitoPageUtils = X.DitoPageUtils
