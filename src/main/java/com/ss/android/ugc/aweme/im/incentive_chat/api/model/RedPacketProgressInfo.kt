/*
 * Wraps the list of red packet steps read from the red_packet_info key; the list is null when
 * absent.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

data class RedPacketProgressInfo(
    @SerializedName("red_packet_info")
    val redPacketInfoList: List<RedPacketInfo>? = null
)
