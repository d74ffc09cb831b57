package com.ss.android.ugc.aweme.search.mob

/** The search's parameters that a result item's events carry: where the search came from, its id and its keyword. */
class ItemMobParam @JvmOverloads constructor(
    @JvmField var enterFrom: String? = null,
    @JvmField var searchId: String? = null,
    @JvmField var searchKeyword: String? = null,
)
