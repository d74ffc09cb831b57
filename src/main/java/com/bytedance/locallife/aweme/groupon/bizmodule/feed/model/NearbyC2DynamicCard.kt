package com.bytedance.locallife.aweme.groupon.bizmodule.feed.model

/**
 * A dynamic (server-templated) card of the nearby C2 feed: its card id and its type.
 */
class NearbyC2DynamicCard(var cardId: String? = null, var type: Int = 0)
