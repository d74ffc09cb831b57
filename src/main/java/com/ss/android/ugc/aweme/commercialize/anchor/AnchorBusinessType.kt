package com.ss.android.ugc.aweme.commercialize.anchor

/**
 * The business types of an item's anchor; [TYPE] is the number the anchor's `type` carries
 * (a mini app is 4).
 */
enum class AnchorBusinessType(val TYPE: Int) {
    NO_TYPE(0),
    SHOP(1),
    GAME(2),
    POI(3),
    MICRO_APP(4),
    MICRO_GAME(5),
    SEEDING(6),
    IDOL(7),
    ARTICLE(8),
    MEDIUM(9),
    FILM(10),
    COUPON(11),
    IMAGE_TEMPLATE(12),
    IMAGE_FILTER(13),
    LIVE_RESERVATION(14),
    GAME_PROMOTE_ANCHOR(15),
    POI_TRADE_GOODS_ANCHOR(16),
    EC_INSTANT_ANCHOR(17),
    EC_FOOD_TAKEOUT_ANCHOR(18);

    val type: Int
        get() = TYPE
}
