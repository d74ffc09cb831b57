package common

/**
 * The SPU shop card's looks by background type (1, 2, 3, else the default). The code names no
 * picture of any of them, so each takes the shop card's resource channel and no picture or icon.
 */
object ShopThemes {
    private const val CHANNEL = "nearby_resource_feeds_shop_card"

    @JvmField
    val TYPE_1 = ShopTheme(CHANNEL)

    @JvmField
    val TYPE_2 = ShopTheme(CHANNEL)

    @JvmField
    val TYPE_3 = ShopTheme(CHANNEL)

    @JvmField
    val DEFAULT = ShopTheme(CHANNEL)
}
