package X

/** A cell of a POI page's header container (the page's own title bar); the floating tag row sits under it. */
interface PoiHeaderItem
