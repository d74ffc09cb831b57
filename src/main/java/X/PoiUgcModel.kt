package X

/** The model of one user rating on a POI rate list, under the name its views and plug-ins use. */
typealias PoiUgcModel = PoiUgcFlowModel
