package common

/** The POI cards' [X.ViewInflaterManager] under the name the merchant follow card imports it by. */
typealias ViewInflaterManager = X.ViewInflaterManager
