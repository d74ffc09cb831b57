package X

/**
 * The style of a POI detail page's cards, which the page hands its components under
 * "card_style": each card's margins and inner paddings (dp, left, top, right, bottom) and its
 * corner radius (dp). A side that the style leaves out is 0.
 */
class CardStyle2(
    margins: IntArray? = null,
    paddings: IntArray? = null,
    radius: Int = 0,
) : CardStyle(margins, paddings, radius)
