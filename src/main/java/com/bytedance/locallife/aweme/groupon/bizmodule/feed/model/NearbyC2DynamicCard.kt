package com.bytedance.locallife.aweme.groupon.bizmodule.feed.model

/**
 * A dynamic (server-templated) card of the nearby C2 feed: its card id (also read as its id) and
 * its type.
 */
class NearbyC2DynamicCard(var cardId: String? = null, var type: Int = 0) {
    val id: String? get() = cardId
}
