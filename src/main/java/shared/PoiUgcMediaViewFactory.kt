package shared

/** The rate list's PoiUgcMediaViewFactory, under the name its plug-ins import it by. */
typealias PoiUgcMediaViewFactory = X.PoiUgcMediaViewFactory
