package shared

/** [X.PoiAwemeListModel], under the package the POI page's plug-ins import it from. */
typealias PoiAwemeListModel = X.PoiAwemeListModel
