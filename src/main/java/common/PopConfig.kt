package common

/**
 * What a native dynamic pop view shows, as its data source hands it out: the style, the header
 * and close-icon styles, texts, the image (preloaded when asked), up to two buttons (text, action
 * schema, image) and whether it stays up without a time limit.
 */
class PopConfig(
    private val popStyle: PopStyle?,
    @JvmField val title: String? = null,
    @JvmField val desc: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val headerStyle: PopHeaderStyle = PopHeaderStyle.NO_ICON,
    @JvmField val closeStyle: PopCloseStyle = PopCloseStyle.LIGHT,
    @JvmField val primaryButton: PopButton? = null,
    @JvmField val secondaryButton: PopButton? = null,
    @JvmField val forceSwipeToClose: Boolean = false,
    private val preloadImage: Boolean = false,
    private val autoDismissDisabled: Boolean = false
) {
    fun getPopStyle(): PopStyle? = popStyle

    fun needPreloadImage(): Boolean = preloadImage && !imageUrl.isNullOrEmpty()

    fun getPreloadImage(): String? = imageUrl

    fun disableAutoDismiss(): Boolean = autoDismissDisabled
}

/** One button of a native dynamic pop view: its text, the schema it opens and its image. */
class PopButton(
    @JvmField val text: String?,
    @JvmField val action: String? = null,
    @JvmField val image: String? = null
)
