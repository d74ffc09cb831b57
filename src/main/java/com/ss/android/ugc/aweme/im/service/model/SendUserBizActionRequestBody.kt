/*
 * Request body pairing an integer event type with social network info sent under
 * video_share_network_info.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName

data class SendUserBizActionRequestBody(
    @SerializedName("biz_event_type") val bizEventType: Int? = null,
    @SerializedName("video_share_network_info") val videoShareRecommendGroup: SocialNetwork? = null
)
