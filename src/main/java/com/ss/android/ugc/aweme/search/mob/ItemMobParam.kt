package com.ss.android.ugc.aweme.search.mob

/**
 * The search's parameters that a result item's events carry: where the search came from, its id,
 * keyword, log_pb, event type, request id and impr_id, and whether the item is an aladdin card.
 */
class ItemMobParam @JvmOverloads constructor(
    @JvmField var enterFrom: String? = null,
    @JvmField var searchId: String? = null,
    @JvmField var searchKeyword: String? = null,
) {
    @JvmField var logPb: String? = null
    @JvmField var eventType: String? = null
    @JvmField var requestId: String? = null
    @JvmField var imprId: String? = null
    @JvmField var isAladdin: String? = null
}
