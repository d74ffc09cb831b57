/*
 * Gson-mapped, serializable holder for one channel's id, display name and icon, each nullable and
 * null when missing from the payload.
 */
package com.ss.android.ugc.aweme.teen.base.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel
import java.io.Serializable

data class TeenChannel(
        @SerializedName("channel_id")
        var channelId: String? = null,
        @SerializedName("channel_name")
        var channelName: String? = null,
        @SerializedName("icon")
        var icon: UrlModel? = null) : Serializable
