/*
 * Ad parameters for a similar-incentive query, mapped to snake_case JSON keys by Gson. The
 * defaults ask for 3 ads with none pre-sent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SimilarIncentiveAdInfo(
    @SerializedName("ad_count")
    val adCount: Int = 3, // 广告数
    @SerializedName("creator_id")
    val creatorId: String = "2801002",
    @SerializedName("pre_send_cnt")
    val preSendCnt: Int = 0,// 预投放数
    @SerializedName("rit")
    val rit: Int = 28010,
    @SerializedName("rt")
    val rt: Int = 0
)
