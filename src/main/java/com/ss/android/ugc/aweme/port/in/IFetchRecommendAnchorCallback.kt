package com.ss.android.ugc.aweme.port.`in`

/** Hears the anchor recommended for a publish (its JSON) and the extra JSON the request was made with. */
interface IFetchRecommendAnchorCallback {
    fun onFetched(anchorJson: String?, extraJson: String?)
}
