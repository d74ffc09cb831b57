package common

/**
 * A look of the SPU shop card: the resource channel its pictures come from, the paths of its
 * background and blurred background in that channel, and its icons and theme picture.
 */
class ShopTheme(
    val resourcePath: String?,
    val backgroundUrl: String? = null,
    val blurUrl: String? = null,
    val leftIconRes: Int? = null,
    val rightIconRes: Int? = null,
    val themeImageRes: Int? = null,
)
