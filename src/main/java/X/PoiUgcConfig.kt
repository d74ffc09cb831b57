package X

/** The skin style config of a POI rate list, kept in its page's params under "skin_style". */
class PoiUgcConfig
