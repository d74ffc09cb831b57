package shared

/** The rate list's PoiUgcSceneType, under the name its plug-ins import it by. */
typealias PoiUgcSceneType = X.PoiUgcSceneType
