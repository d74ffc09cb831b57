package shared

/** [X.BottomDitoViewState], under the package the POI page's plug-ins import it from. */
typealias BottomDitoViewState = X.BottomDitoViewState
