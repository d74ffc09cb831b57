package X

/** The skin style a POI rate list keeps under "skin_style" (its page config and font). */
typealias SkinStyleModel = SkinStyle
