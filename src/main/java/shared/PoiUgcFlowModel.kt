package shared

/** [X.PoiUgcFlowModel], under the package the POI page's plug-ins import it from. */
typealias PoiUgcFlowModel = X.PoiUgcFlowModel
