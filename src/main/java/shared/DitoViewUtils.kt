package shared

/** [X.DitoViewUtils], under the package the POI page's plug-ins import it from. */
typealias DitoViewUtils = X.DitoViewUtils
