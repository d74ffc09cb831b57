package shared

/** [X.PoiAwemeCardModel], under the package the POI page's plug-ins import it from. */
typealias PoiAwemeCardModel = X.PoiAwemeCardModel
