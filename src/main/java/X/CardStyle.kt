package X

/**
 * The "card_style" object that a POI detail page hands its components: the same [CardStyle2]
 * (margins, paddings and radius in dp), under the name the comment, feed and Lynx cards import.
 */
typealias CardStyle = CardStyle2

/** The card's margins in dp (left, top, right, bottom); no style gives no margin. */
fun CardStyle2?.margin(): IntArray = CardStyleMargins.getMargins(this)
