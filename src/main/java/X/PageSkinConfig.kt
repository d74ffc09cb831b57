package X

/**
 * The page part of a POI page's skin ("page_skin_config" of the page's skin map): [value] is the
 * colour of the skin's icon blocks (see IconBackgroundDrawable); no value leaves the blocks as the
 * layout has them.
 */
class PageSkinConfig {
    @JvmField
    var value: String? = null
}
