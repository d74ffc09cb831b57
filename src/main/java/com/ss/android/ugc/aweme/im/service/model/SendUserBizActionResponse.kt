/*
 * Wraps the exit_network_info list, which is null when the key is absent.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName

data class SendUserBizActionResponse(
    @SerializedName("exit_network_info") val exitInfo: List<SocialNetwork>? = null
)
