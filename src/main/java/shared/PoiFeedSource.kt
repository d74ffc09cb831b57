package shared

/** Where a POI page's played video came from, by its source code (1: the page's own feed). */
class PoiFeedSource(val source: Int)
