package common

/** X.PoiUgcSceneType, under the name the comment tab's rate list imports it by. */
typealias PoiUgcSceneType = X.PoiUgcSceneType
