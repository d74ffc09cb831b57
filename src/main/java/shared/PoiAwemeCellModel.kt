package shared

/** [X.PoiAwemeCellModel], under the package the POI page's plug-ins import it from. */
typealias PoiAwemeCellModel = X.PoiAwemeCellModel
