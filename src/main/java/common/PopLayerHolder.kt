package common

/** The pop-layer holder of the native dynamic pop views: the app's one, X.PopLayerHolder. */
typealias PopLayerHolder = X.PopLayerHolder
