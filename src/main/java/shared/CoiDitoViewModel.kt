package shared

/** [X.CoiDitoViewModel], under the package the POI page's plug-ins import it from. */
typealias CoiDitoViewModel = X.CoiDitoViewModel
