package shared

/** The POI detail page's new-page parameters (shared under "PoiDetailNewPageParams"); with page type 1 the shelf status view rounds its corners. */
class NewPageParams(var pageType: Int = 0)
