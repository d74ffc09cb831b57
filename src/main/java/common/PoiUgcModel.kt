package common

/** The model of one user rating, under the name the comment tab's rate card imports it by. */
typealias PoiUgcModel = X.PoiUgcModel
