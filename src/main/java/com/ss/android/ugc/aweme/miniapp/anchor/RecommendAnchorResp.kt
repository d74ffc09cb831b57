/*
 * Holds a recommend-anchor response read by Gson from status_code, status_msg and
 * recommend_anchor, with zero or null when a key is absent.
 */
package com.ss.android.ugc.aweme.miniapp.anchor

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorPublishStruct

data class RecommendAnchorResp(
    @SerializedName("status_code")
    var statusCode: Int = 0,
    @SerializedName("status_msg")
    var statusMsg: String? = null,
    @SerializedName("recommend_anchor")
    var recommendAnchorList: List<AnchorPublishStruct>? = null
)
