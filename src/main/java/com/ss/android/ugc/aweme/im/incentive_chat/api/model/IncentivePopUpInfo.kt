/*
 * Gson model describing one incentive pop-up, identified by conversation, scene, version and
 * frequency id.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

/**
 * convShortId is a Long here, while GroupRelation keeps its conversation short id as a String.
 */
data class IncentivePopUpInfo(
    @SerializedName("conversation_short_id")
    val convShortId: Long? = null,
    @SerializedName("scene")
    val scene: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("freq_id")
    val freqId: String? = null,
    @SerializedName("extra")
    val extra: String? = null
)
